package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewObserver<T>(private val activity: CartReviewActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.apply {
            // The value must be a Number; anything else makes the cast throw.
            updateCartCount((t as Number).toInt(), true)
        }
    }
}
