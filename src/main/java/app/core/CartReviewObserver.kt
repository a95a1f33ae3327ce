package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewObserver<T>(private val activity: CartReviewActivity) : Observer<T> {
    override fun onChanged(t: T) {
        activity.apply {
            // The value is the product id whose replacement update started; a non-Number makes
            // the cast throw.
            updateSelection((t as Number).toInt(), true)
        }
    }
}
