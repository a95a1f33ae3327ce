/*
 * Shows state 3 in the orders history fragment once per event, and ignores events that were
 * already handled.
 */
package app.core

import androidx.lifecycle.Observer

class ViewModelEventObserver(private val fragment: OrdersHistoryPagerFragment) :
    Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        val contentIfNotHandled = value.getContentIfNotHandled()
        contentIfNotHandled?.let {
            fragment.showState(3)
        }
    }
}
