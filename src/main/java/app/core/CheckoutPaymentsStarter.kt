package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

class CheckoutPaymentsStarter(
    private val viewModel: CheckoutPaymentsViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.apply {
            // Posted on every call, even when shouldStart is false and nothing launches.
            paymentsEvent.postEvent()

            if (shouldStart) {
                launch(
                    block = PaymentsBlock(viewModel),
                    fallback = PaymentsFallback(viewModel)
                )
            }
        }
    }
}
