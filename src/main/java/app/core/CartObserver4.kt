/*
 * Mirrors an observed reducing-progress item as the cart list's top row: a non-null value replaces
 * or inserts it, null removes it, and only an insertion scrolls to the top.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

fun <T> CartActivity.CartObserver4() = Observer<CartItem.ReducingProgressCartItem?> { 
        product -> 
            if (product != null) {
                var shouldScroll = false
                cartAdapter?.let { adapter ->
                    when (adapter.items.firstOrNull()) {
                        is CartItem.ReducingProgressCartItem -> {
                            // An existing reducing-progress top row is updated in place, with no
                            // scroll.
                            adapter.items[0] = product
                            adapter.notifyItemChanged(0)
                            false
                        }
                        else -> {
                            // Otherwise the item goes above the first row, or into an empty list.
                            adapter.items.add(0, product)
                            adapter.notifyItemInserted(0)
                            true
                        }
                    }.also { shouldScroll = it }
                }

                // Only when a new product row was inserted at the top
                if (shouldScroll) {
                    val listContainer = binding.listContainer
                    // Deferred with post so the scroll runs after the current callback returns.
                    listContainer.post { listContainer.scrollTo(0, 0) }
                }
                
            } else {
                cartAdapter?.let { adapter ->
                    val first = adapter.items.firstOrNull()
                    // Only a reducing-progress row at index 0 is removed; any other top row is
                    // left alone.
                    if (first is CartItem.ReducingProgressCartItem) {
                        adapter.items.removeAt(0)
                        adapter.notifyItemRemoved(0)
                    }
                }
                
            }
        }
