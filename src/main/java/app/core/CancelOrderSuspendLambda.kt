/*
 * Cancels one fixed order as a suspend lambda, returning whatever the repository's cancelOrder
 * returns.
 */
package app.core

import kotlinx.coroutines.CoroutineScope

class CancelOrderSuspendLambda(val useCase: OrdersDependencies, val orderId: Int) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(p1: CoroutineScope): Any? {
        return useCase.ordersRepository.cancelOrder(orderId)
    }
}
