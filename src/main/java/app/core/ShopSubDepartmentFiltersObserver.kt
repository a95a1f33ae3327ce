/*
 * Applies the observed filter items: the filters button shows how many there are, and the
 * activity's filters are rebuilt from them and applied again.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentFiltersObserver(val activity: ShopSubDepartmentActivity) : Observer<List<FilterItem>> {

    override fun onChanged(it: List<FilterItem>) {
        activity.binding.viewFiltersPanel.buttonFilters.text =
            activity.getString(R.string.filters_count, it.size)

        // Each chosen value becomes one FiltersRequest under its filter; an empty list yields no
        // request filters.
        val filtersRequest = it.map {
            FiltersRequest(
                it.filteringOption,
                it.id
            )
        }
        // Existing filters keep their other fields, and only their request list is replaced. With
        // no filters yet, a new Filters holds just the requests.
        val filters = activity.filters?.copy(filtersRequests = filtersRequest) ?: Filters(
            filtersRequests = filtersRequest
        )
        activity.filters = filters
        // The activity's filters field already holds these filters when they are applied.
        activity.applyFilters(filters, false)
    }
}
