package app.core

import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewCountObserver<T>(private val activity: CartReviewActivity) : ValueObserver<Int> {
    override fun onChanged(count: Int) {
        // The count is marked as not from the user because it comes from observed data.
        activity.updateReviewCount(count, fromUser = false)
    }
}
