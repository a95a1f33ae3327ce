/*
 * Tells the pager fragment's listener that the tabs are shown whenever an event yields content.
 */
package app.core

import androidx.lifecycle.Observer

class OrderDetailChangeObserver<T>(private val fragment : OrdersHistoryPagerFragment) : Observer<Event<T>> {

    override fun onChanged(event : Event<T>): Unit {
            event.getContentIfNotHandled()?.let {
                // Nothing happens when the fragment's listener is null.
                fragment.listener?.onTabsShown()
            }
    }
}
