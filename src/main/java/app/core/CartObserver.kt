/*
 * When an unhandled Event arrives, it switches the cart activity to tab index 2, and non-Event
 * values fail the cast.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartObserver<T>(private val activity: CartActivity) : Observer<T> {
    override fun onChanged(value: T) {
        if ((value as Event<*>).getContentIfNotHandled() != null) {
            activity.selectTab(2)
        }
    }
}
