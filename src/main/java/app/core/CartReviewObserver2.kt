package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewObserver2<T>(private val activity: CartReviewActivity) : Observer<T> {
    override fun onChanged(value: T) {
        // A null from take() means nothing to show; any other result opens the error state (3).
        val alreadyShown = (value as SingleUseValue<*>).take() == null
        if (!alreadyShown) {
            activity.setViewState(3)
        }
    }
}
