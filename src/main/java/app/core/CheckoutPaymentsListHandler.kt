package app.core

import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

class CheckoutPaymentsListHandler constructor(private val model: CheckoutPaymentsViewModel): (List<PaymentOptions>) -> Unit {
    override fun invoke(list: List<PaymentOptions>): Unit {
        // The list is passed straight to the view model, with no filtering in this handler.
        model.updatePaymentOptions(list)
    }
}
