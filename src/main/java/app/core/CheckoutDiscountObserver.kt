package app.core

import androidx.lifecycle.Observer
import java.math.BigDecimal
import ru.cynetro.tons.data.model.Adjustment
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows the sum of the order's adjustments as the promo offer; with none it shows "-".
 */
class CheckoutDiscountObserver(private val activity: CheckoutActivity) : Observer<List<Adjustment>> {
    override fun onChanged(adjustments: List<Adjustment>) {
        val sum = adjustments.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount.toBigDecimalOrZero() }
        activity.binding.orderSummary.setPromoOfferApplied(if (adjustments.isEmpty()) null else sum.toPlainString())
    }
}
