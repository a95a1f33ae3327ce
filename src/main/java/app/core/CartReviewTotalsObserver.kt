package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

internal class CartReviewTotalsObserver<T>(
    private val activity: CartReviewActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // This cast throws for any value that is not a TotalsModel.
        t as TotalsModel
        with (activity.bindings()) {
            summary.totalView.text = t.total
            // A null discount or delivery clears that text.
            summary.discountView.text = t.discount?.let { formatPrice(it, activity) }
            deliveryView.text = t.delivery?.let { formatPrice(it, activity) }
        }
    }
}
