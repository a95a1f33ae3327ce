package app.core

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Converts a SearchView to a flow of SearchEvents that emit each time
 * the search text changes or is submitted.
 */
fun SearchView.textFlow(): Flow<SearchEvent> = callbackFlow<SearchEvent> {
    val listener = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            trySend(SearchEvent.Submit(this@textFlow.query.toString()))
            // Returning false leaves the SearchView to run its own submit handling after the event
            // is sent.
            return false
        }
        override fun onQueryTextChange(newText: String): Boolean {
            trySend(SearchEvent.TextChange(query.toString()))
            return false
        }
    }

    setOnQueryTextListener(listener)

    // Clearing the listener when collection stops keeps the view from holding on to the closed
    // channel.
    awaitClose { setOnQueryTextListener(null) }
}
