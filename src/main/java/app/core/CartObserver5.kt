/*
 * Copies each observed value, cast to Boolean, into the cart activity's observedFlag.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartObserver5<T>(private val activity: CartActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.observedFlag = t as Boolean
    }
}
