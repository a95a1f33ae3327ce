/*
 * Applies a newly observed SortType on a ShopSubDepartmentActivity: it shows the sort title, keeps
 * the other filters and reapplies them.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.SortType
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class SortTypeObserver2<T>(private val activity: ShopSubDepartmentActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val type = value as SortType
        activity.apply {
            binding.sortTitle.setText(type.strRes)
            // With no filters yet, a new Filters holding only the sort type is made.
            val newFilters = filters?.copy(sortType = type) ?: Filters(sortType = type)
            filters = newFilters
            applyFilters(newFilters, false)
        }
    }
}
