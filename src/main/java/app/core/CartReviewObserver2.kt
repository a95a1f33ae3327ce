package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewObserver2<T>(private val activity: CartReviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // A null from consume() means nothing to show; any other result opens screen 3.
        val alreadyShown = (value as SingleUseValue<*>).consume() == null
        if (!alreadyShown) {
            activity.showScreen(3)
        }
    }
}
