package app.core

import androidx.lifecycle.Observer

class OrdersHistoryObserver(val fragment: OrdersHistoryFragment) : Observer<List<GroceryOrder2>> {

    override fun onChanged(t: List<GroceryOrder2>) {
        val v = t
        val adapter = fragment.ordersHistoryAdapter
        // The adapter's list is replaced wholesale and fully redrawn, and an empty list clears it.
        adapter.orders.clear()
        adapter.orders.addAll(v)
        adapter.notifyDataSetChanged()
    }

}
