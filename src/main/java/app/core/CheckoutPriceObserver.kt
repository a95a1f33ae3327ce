package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows the total still to pay in the order summary.
 */
class CheckoutPriceObserver(private val activity: CheckoutActivity) : Observer<String> {
    override fun onChanged(total: String) {
        activity.binding.orderSummary.setCustomerTotal(total)
    }
}
