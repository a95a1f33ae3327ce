/*
 * On each recent-searches update, hides suggestions, shows the recent-searches view and resets the
 * adapter's query before showing the list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.search.SearchActivity

class RecentSearchesObserver(private val activity: SearchActivity) : Observer<List<String>> {
    override fun onChanged(recentList: List<String>) = activity.run {
        hideSuggestions()
        viewBinding.viewRecentSearches.show()
        recentSearchesAdapter.run {
            query = ""
            // Clearing the list and forcing a full rebind before submitting makes the rows redraw
            // with the empty query, even when the new list equals the old one.
            submitList(null)
            notifyDataSetChanged()
            submitList(recentList)
        }
    }
}
