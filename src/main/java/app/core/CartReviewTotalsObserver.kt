/*
 * Writes the cart-review totals into the summary views each time the observed value changes.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.cartreview.CartReviewActivity

internal class CartReviewTotalsObserver<T>(
    private val activity: CartReviewActivity
) : Observer<T> {
    override fun onChanged(t: T) {
        // Any value that is not a TotalsModel throws a ClassCastException here.
        t as TotalsModel
        with (activity.binding) {
            // The total is shown as given, without the kd_price format.
            summary.totalView.text = t.totalCost
            // A null subtotal or delivery clears that text.
            summary.discountView.text = t.productCost?.let { activity.getString(R.string.kd_price, it.formatPrice()) }
            deliveryView.text = t.delivery?.let { activity.getString(R.string.kd_price, it.formatPrice()) }
        }
    }
}
