package app.core

import ru.cynetro.tons.ui.cart.CartActivity

/**
 * Puts the cart's rows into the adapter below the reduction row, then shows the list, or
 * emptyState when there are no rows.
 */
class ListUpdate(private val activity: CartActivity, private val rows: List<*>, private val emptyState: Int) : Runnable {

    override fun run() {
        val adapter = activity.cartAdapter ?: return
        adapter.items.removeAll { it !is CartItem.ReducingProgressCartItem }
        adapter.items.addAll(rows.filterIsInstance<CartItem>())
        adapter.notifyDataSetChanged()
        activity.showState(if (rows.isEmpty()) emptyState else 0)
    }
}
