/*
 * Asks the stores list fragment to refresh once for each event that has not been handled yet.
 */
package app.core

import androidx.lifecycle.Observer

class ResultRefreshObserver(private val fragment: ListOfStoresFragment) : Observer<Event<Unit>> {
    override fun onChanged(it: Event<Unit>) {
        it.getContentIfNotHandled()?.let {
            fragment.refresh(3)
        }
    }
}
