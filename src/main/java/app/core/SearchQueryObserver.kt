/*
 * Builds an observer that calls search with an event's query whenever contentIfNotHandled is
 * non-null.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.search.SearchActivity

fun SearchActivity.SearchQueryObserver(): Observer<Event<String>> =
    Observer {
        it.contentIfNotHandled?.let {
            search(it)
        }
    }
