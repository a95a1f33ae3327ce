/*
 * Forwards each result event not yet handled to the orders history fragment as handleResult(4).
 */
package app.core

import androidx.lifecycle.Observer

internal class OrdersHistoryResultObserver<T>(private val fragment: OrdersHistoryPagerFragment) :
    Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            fragment.handleResult(4)
        }
    }
}
