/*
 * Sends order updates to the orders API, first assigning a loyalty card when one with an id is
 * given. The assignment must return data before the update is sent. Otherwise submit returns an
 * error carrying the card call's throwable, or an UnsupportedOperationException when there is
 * none. Without a card or a card id, the order is updated directly.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.params.CheckoutParams
import ru.cynetro.tons.data.request.UpdateOrderRequest

class OrderSubmitter(
    val cartsRepository: CartRepository2,
    val loyaltyCardsRepository: LoyaltyCardRepository,
    val ordersRepository: OrdersApi,
    val dispatcher: CoroutineDispatcher
) {
    /** Updates, checks out and pays the order as checkout chose (PlaceOrderContinuation). */
    suspend fun placeOrder(params: CheckoutParams) = PlaceOrderContinuation(this, params)()

    suspend fun submit(loyaltyCard: LoyaltyCard?, shopId: Int, orderDto: UpdateOrderRequest): Result<Order> {
        return loyaltyCard?.id?.let { loyaltyCardId ->
            val cardResult = loyaltyCardsRepository.assignLoyaltyCardToOrder(loyaltyCardId.toString(), shopId.toString())
            cardResult.data?.let {
                // Both branches send a copy of orderDto rather than the caller's instance.
                ordersRepository.updateOrder(shopId, orderDto.copy())
            } ?: Result.Error(throwable = cardResult.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        } ?: ordersRepository.updateOrder(shopId, orderDto.copy())
    }
}
