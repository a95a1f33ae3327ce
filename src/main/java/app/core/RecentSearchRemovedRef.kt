/*
 * Removes a recent search query from the view model's store and from the list the adapter shows.
 */
package app.core

import ru.cynetro.tons.ui.search.SearchActivity

class RecentSearchRemovedRef(
    private val activity: SearchActivity
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        val model = activity.searchViewModel
        model.recentSearchesStore.remove(query)
        val adapter = activity.recentSearchesAdapter
        // indexOf finds only the first match, so a duplicate query leaves later copies on screen.
        val index = adapter.currentList.indexOf(query)
        if (index != -1) {
            val list = adapter.currentList.toMutableList()
            list.removeAt(index)
            adapter.submitList(list)
        }
    }
}
