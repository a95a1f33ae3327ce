package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

/**
 * Fetches payment options for the cart's store and order.
 */
suspend fun PaymentOptionsCoroutine(dependencies: PaymentDependencies): Result<List<PaymentOptions>> {
        val cart = dependencies.cartsRepository.getCart().data
        return dependencies.paymentRepository.getPaymentOptions(cart?.store?.id?.toIntOrNull() ?: -1, cart?.id ?: dependencies.ordersRepository.currentOrderId())
}
