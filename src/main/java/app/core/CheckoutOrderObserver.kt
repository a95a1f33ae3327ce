/*
 * Applies each Order the checkout screen observes. Its external wallet balance and credits amount
 * become the payments model's available and used credits, and the order summary is then rebound
 * with a savings tooltip built for that order.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutOrderObserver<T>(private val activity: CheckoutActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val order = value as Order
        activity.paymentsModel.availableCreditsAmount = order.externalWalletBalance.toBigDecimalOrZero()
        activity.paymentsModel.usedCreditsAmount = order.creditsAmount.toBigDecimalOrZero()
        activity.binding.orderSummary.setOrder(order, SavingsTooltipPopup(activity, order))
    }
}
