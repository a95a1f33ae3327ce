/*
 * Observer that copies each value into the review activity's loading flag; values must be Boolean.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewToggleObserver<T>(
    private val activity: CartReviewActivity
): Observer<T> {

    override fun onChanged(t: T) {
        activity.isLoading = t as Boolean
    }

}
