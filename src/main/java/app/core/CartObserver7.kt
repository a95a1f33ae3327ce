/*
 * Casts each emitted value to a list and posts a ListUpdate with it to the cart recycler view.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartObserver7(private val activity: CartActivity) : Observer<Any> {
    override fun onChanged(it: Any) {
        var carts = it as List<*>
        (activity.viewBinding.recyclerView).post(ListUpdate(activity, carts, 2))
    }
}
