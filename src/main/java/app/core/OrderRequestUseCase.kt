/*
 * Fetches an order by ID from the orders API on the injected dispatcher; the caller suspends until
 * the repository's Result comes back unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.withContext

class OrderRequestUseCase(val ordersRepository: OrdersApi, val dispatcher: BaseDispatcher) {
    suspend operator fun invoke(orderId: Int): Result<OrderV2> = withContext(dispatcher) {
        ordersRepository.retrieveOrderV2(orderId)
    }
}
