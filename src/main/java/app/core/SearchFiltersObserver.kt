/*
 * Applies chosen filters on the search screen: stops loading, shows the count, turns each item's
 * value and id into a request, and reruns the current query.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Filters
import ru.cynetro.tons.data.model.FiltersRequest
import ru.cynetro.tons.ui.search.SearchActivity

class SearchFiltersObserver(
    private val activity: SearchActivity
) : Observer<List<FilterItem>> {
    override fun onChanged(filterItems: List<FilterItem>) {
        activity.isLoading = false
        activity.viewBinding.viewFiltersPanel.tvFiltersCount.setCountText(filterItems.size)
        val filters = filterItems.map { FiltersRequest(it.value, it.id) }
        // Copies existing filters with the new list when present, otherwise creates a new Filters.
        activity.filters = activity.filters?.copy(filters) ?: Filters(filters)
        activity.search(activity.currentQuery(), false)
    }
}
