package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

class CartReviewCountObserver(private val activity: CartReviewActivity) : Observer<Int> {
    override fun onChanged(count: Int) {
        // The count is the product id whose replacement update finished, so its row is enabled again.
        activity.updateSelection(count, isChecked = false)
    }
}
