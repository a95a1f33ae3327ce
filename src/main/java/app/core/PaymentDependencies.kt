/*
 * Groups the payment, orders and cart repositories with one coroutine dispatcher so they can be
 * passed together.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher

class PaymentDependencies(
    val paymentRepository: PaymentRepository,
    val ordersRepository: OrdersApi,
    val cartsRepository: CartRepository2,
    val dispatcher: CoroutineDispatcher
)
