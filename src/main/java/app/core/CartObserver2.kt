/*
 * Acts on a cart event only when getContentIfNotHandled yields content. It then asks the activity
 * to retry the cart and empties any pending cart edits.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartObserver2<T>(private val activity: CartActivity) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        value.getContentIfNotHandled()?.let {
            activity.onCartRetry(4)
            activity.cartEdits?.let { edits ->
                edits.changes.clear()
                edits.pending.clear()
            }
        }
    }

}
