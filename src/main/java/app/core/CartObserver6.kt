/*
 * Posts a delete task for each emitted id to the cart list view, so it runs later on the UI
 * thread.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartObserver6<T>(val activity: CartActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // Any value that is not a Number throws ClassCastException here.
        val id = (value as Number).toInt()
        activity.binding().cartList.post(CartItemDeleteTask(activity, id))
    }
}
