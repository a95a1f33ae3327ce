/*
 * Runs the activity's search with the given text and a true flag.
 */
package app.core

import ru.cynetro.tons.ui.search.SearchActivity

class SearchSuggestionHandler(
    private val activity: SearchActivity
) : (String) -> Unit {
    override fun invoke(p1: String) {
        activity.search(p1, true)
    }
}
