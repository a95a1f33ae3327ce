/*
 * Reacts to a removed cart item. It finishes any earlier delayed removal and schedules a new one
 * ten seconds out. It shows the snackbar only in the foreground, then drops the row from the
 * adapter.
 */
package app.core

import ru.cynetro.tons.ui.cart.CartActivity

class CartItemRemovedHandler(private val activity: CartActivity) : (Any) -> Unit {
    override fun invoke(it: Any) {
        if (it is CartItem) {
            with(activity) {
                // Clearing every queued callback first stops the older ten-second runnable and its
                // clearing lambda from firing later; running it right away takes their place.
                handler.removeCallbacksAndMessages(null)
                // Complete the previously scheduled removal before scheduling this one
                pendingRemoval?.run()
                pendingRemoval = CartItemUpdateRunnable(it, this)
                handler.postDelayed(pendingRemoval!!, 10000L)
                val scheduled = pendingRemoval
                handler.postDelayed({
                    if (pendingRemoval === scheduled) {
                        pendingRemoval = null
                    }
                }, 10000L)
                if (isInForeground()) {
                    snackbar?.show()
                }
                cartAdapter?.run {
                    pendingHighlight = null
                    val position = findPosition(it)
                    if (position != -1) {
                        items.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, items.size)
                        // The removed item and its former index go into pendingHighlight.
                        pendingHighlight = Pair2(it, position)
                    }
                }
            }
        }
    }
}
