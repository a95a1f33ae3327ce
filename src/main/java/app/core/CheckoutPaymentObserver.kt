package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Once the payment is updated, the cart is loaded again so the totals follow it.
 */
class CheckoutPaymentObserver(private val activity: CheckoutActivity) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>) {
        value.take()?.let { activity.viewModel.getCart() }
    }
}
