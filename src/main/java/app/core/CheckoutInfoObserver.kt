package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Keeps the store's cash-on-delivery limit for the payment options screen.
 */
class CheckoutInfoObserver(private val activity: CheckoutActivity) : Observer<String> {
    override fun onChanged(limit: String) {
        activity.paymentsModel.cashDeliveryLimit = limit
    }
}
