/*
 * Forwards each event not yet handled to the cart activity as handleEvent(3); a null event does
 * nothing, and the string is ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartEventObserver(
    private val activity: CartActivity
) : Observer<Event<String>> {

    override fun onChanged(event: Event<String>?) {
        event?.getContentIfNotHandled()?.let {
            activity.handleEvent(3)
        }
    }
}
