/*
 * Finishes the cart review activity once per event, and only when the observed Event's content is
 * still unhandled.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewFinishObserver<T>(private val activity: CartReviewActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if ((t as Event<Unit>).getContentIfNotHandled() != null) {
            activity.finish()
        }
    }
}
