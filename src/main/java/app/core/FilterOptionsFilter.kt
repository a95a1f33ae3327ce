/*
 * Posts to the view model only the filters with more than one option. A null options list counts
 * as zero, so that filter is dropped, and postValue can be called from any thread.
 */
package app.core

import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentViewModel

class FilterOptionsFilter(private val model: ShopSubDepartmentViewModel) : (List<StoreProductFilter>) -> Unit {
    override fun invoke(response: List<StoreProductFilter>) {
        model.filters.postValue(response.filter { filter ->
            filter.options?.size ?: 0 > 1
        })
    }
}
