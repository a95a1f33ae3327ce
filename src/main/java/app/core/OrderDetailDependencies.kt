package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.base.Result

/**
 * Order detail calls that change the order's delivery address; they run on dispatcher.
 */
class OrderDetailDependencies(
    val ordersRepository: OrdersApi,
    val dispatcher: CoroutineDispatcher
) {
    /** Takes (addressId, orderId); the orders' assignAddress sends it. */
    suspend fun assignUseCase(ids: Pair<Int, Int>): Result<Unit> =
        OrdersDependencies(ordersRepository, dispatcher).assignAddress(ids)
}
