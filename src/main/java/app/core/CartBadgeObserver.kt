/*
 * Casts each observed count to Number, truncates it to Int and queues a badge update on the cart
 * badge view.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartBadgeObserver<T>(private val activity: CartActivity) : Observer<T?> {
    override fun onChanged(it: T?) {
        activity.binding.cartBadge.post(CartBadgeUpdater(activity, (it as Number).toInt()))
    }
}
