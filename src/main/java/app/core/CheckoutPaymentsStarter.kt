/*
 * Starts the checkout-payments load by posting a loading event. Only when credits are enabled does
 * it fetch the available credit summary on the repository bundle's dispatcher, and a non-null
 * summary is then passed to CreditSummaryHandler.
 */
package app.core

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

class CheckoutPaymentsStarter(
    private val viewModel: CheckoutPaymentsViewModel
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        viewModel.apply {
            // Posted on every call, even when credits are off and nothing launches.
            postLoadingEvent()

            if (creditsEnabled) {
                launchForResult(
                    block = { withContext(creditsRepositoryBundle.dispatcher) { creditsRepositoryBundle.getAvailableCreditSummary() } },
                    onSuccess = { summary -> summary?.let(CreditSummaryHandler(this)) }
                )
            }
        }
    }
}
