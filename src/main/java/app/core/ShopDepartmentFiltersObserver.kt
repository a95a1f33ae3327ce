/*
 * Applies chosen filters on the shop department screen: shows the count, builds a request from
 * each item's option and id, hands them to the presenter, then refreshes the list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.ui.shopdepartmentnew.ShopDepartmentNewActivity

class ShopDepartmentFiltersObserver(private val activity: ShopDepartmentNewActivity) :
    Observer<List<FilterItem>> {
    override fun onChanged(filterItems: List<FilterItem>) {
        activity.viewBinding.viewFiltersPanel.tvFiltersCount.setCountText(filterItems.size)
        val filters = filterItems.map { FiltersRequest(it.filteringOption, it.id) }
        val request = activity.currentRequest()
        // When there is a current request, it is appended after the chosen filters so both are
        // sent.
        activity.filters =
            activity.filters.copy(if (request != null) filters + request else filters)
        activity.presenter()
            .applyFilters(activity.filters, activity.sortOrder)

        // Refreshes only after the presenter has the new filters and sort order.
        activity.updateList(false)
    }
}
