/*
 * Turns the payment-success view model's error logging into a plain callback that forwards each
 * throwable.
 */
package app.core

import ru.cynetro.tons.ui.payment.paymentsuccess.PaymentSuccessViewModel

class PaymentSuccessErrorLogger(
    private val viewModel: PaymentSuccessViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        viewModel.logError(throwable)
    }
}
