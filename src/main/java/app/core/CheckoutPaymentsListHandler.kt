package app.core

import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

class CheckoutPaymentsListHandler constructor(private val model: CheckoutPaymentsViewModel): (List<Any>) -> Unit {
    override fun invoke(list: List<Any>): Unit {
        // The list is passed straight to paymentsState, with no filtering in this handler.
        model.paymentsState.update(list)
    }
}
