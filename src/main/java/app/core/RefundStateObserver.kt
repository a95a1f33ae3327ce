package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/** A loaded credit summary sets how much credit may be used, then rechecks the entered amount. */
class RefundStateObserver(private val activity: CheckoutPaymentsActivity) : Observer<CreditSummary?> {
    override fun onChanged(value: CreditSummary?) {
        activity.maxCreditAmount = value?.totalCreditsAmount.toBigDecimalOrZero()
        activity.updateRemainingAmount(activity.binding.etCreditAmount.text, activity.cartTotal)
    }
}
