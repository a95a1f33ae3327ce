/*
 * Replaces the history adapter's items with each emitted list, redraws the whole list and then
 * switches the fragment to state 2.
 */
package app.core

import androidx.lifecycle.Observer

class OrdersHistoryObserver(val fragment: OrdersHistoryPagerFragment) : Observer<List<OrderListItem>> {

    override fun onChanged(t: List<OrderListItem>) {
        val v = t
        val adapter = fragment.ordersHistoryAdapter
        adapter.items.clear()
        adapter.items.addAll(v)
        adapter.notifyDataSetChanged()
        fragment.showState(2)
    }

}
