package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

/**
 * Suspends the caller while loadPaymentOptions runs on the repository's dispatcher.
 */
internal suspend fun CheckoutPaymentsViewModel.retrievePaymentOptions() =
    with(paymentOptionsRepository) {
        withContext(dispatcher) {
            loadPaymentOptions()
        }
    }
