package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the orders repository and the dispatcher its calls run on (IO when none is given).
 */
class OrdersRepositoryHolder2(
    val ordersRepository: OrdersApi,
    val preferences: CoroutineDispatcher?
) {
    /** The order's next delivery fee reduction; a failed load gives an empty one (GetNextDeliveryFreeReductionCoroutine). */
    suspend fun getNextDeliveryFreeReduction(orderId: Int) =
        withContext(preferences ?: Dispatchers.IO) { GetNextDeliveryFreeReductionCoroutine(this@OrdersRepositoryHolder2, orderId).run() }
}
