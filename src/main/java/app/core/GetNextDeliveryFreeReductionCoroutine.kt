/*
 * Asks the orders repository for the next delivery fee reduction for id, and turns an error into a
 * DeliveryFeeReduction() built from its default arguments.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryFeeReduction
import ru.cynetro.tons.data.model.base.onErrorReturn

class GetNextDeliveryFreeReductionCoroutine(
    private val useCase: OrdersRepositoryHolder2,
    private val id: Int,
) {
    suspend fun run() = useCase.ordersRepository.getNextDeliveryFeeReduction(id).onErrorReturn(DeliveryFeeReduction())
}
