package app.core

import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.ui.shopsubdepartment.ShopSubDepartmentActivity

class ShopSubDepartmentFiltersObserver(val activity: ShopSubDepartmentActivity) : Observer<List<FilterOption2>> {

    override fun onChanged(it: List<FilterOption2>) {
        activity.binding().viewFiltersPanel.tvFiltersCount.setCountText(
            it.size
        )

        // Each option's pair becomes one FiltersRequest; an empty list yields no request filters.
        val filtersRequest = it.map {
            FiltersRequest(
                it.first,
                it.second
            )
        }
        // Existing filters keep their other fields; only the filter list is replaced.
        val filters = activity.filters?.copy(filters = filtersRequest) ?: Filters(
            filters = filtersRequest
        )
        activity.filters = filters
        activity.applyFilters(filters, false)
    }
}
