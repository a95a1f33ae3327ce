package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

/**
 * Fetches payment options for the cart's store and order. The caller's cart is used when it has one:
 * a second read of the cart could come back without it (then the store id went as -1, "Store not found").
 */
suspend fun PaymentOptionsCoroutine(dependencies: PaymentDependencies, loaded: Order? = null): Result<List<PaymentOptions>> {
        val cart = loaded ?: dependencies.cartsRepository.getCart().data
        return dependencies.paymentRepository.getPaymentOptions(cart?.store?.id?.toIntOrNull() ?: -1, cart?.id ?: dependencies.ordersRepository.currentOrderId())
}
