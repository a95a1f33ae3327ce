package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsViewModel

/**
 * Suspends the caller while the payment options for the cart's store and order load on the
 * dependencies' dispatcher.
 */
internal suspend fun CheckoutPaymentsViewModel.retrievePaymentOptions() =
    with(paymentDependencies) {
        withContext(dispatcher) {
            val cart = cartsRepository.getCart().data
            paymentRepository.getPaymentOptions(cart?.store?.id?.toIntOrNull() ?: -1, cart?.id ?: ordersRepository.currentOrderId())
        }
    }
