/*
 * Observes one-shot events and calls navigateTo(3) on the cart activity only when the event's
 * content is not yet handled.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cart.CartActivity

class CartActivityObserver<T>(private val activity: CartActivity) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        val content: T? = event.getContentIfNotHandled()
        content?.let {
            activity.navigateTo(3)
        }
    }
}
