package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateOrderRequest

class OrderSubmitter(
    val cartsRepository: CartRepository2,
    val loyaltyCardsRepository: LoyaltyCardRepository,
    val ordersRepository: OrderRepository,
    val preferences: Preferences
) {
    suspend fun submit(loyaltyCard: LoyaltyCard?, shopId: Int, orderDto: UpdateOrderRequest): Result<*> {
        // With a card id, the card is applied first, and the order is updated only if that step
        // returned data. Otherwise its error, or a default one, is returned. With no card or id,
        // the order is updated directly.
        return loyaltyCard?.id?.let { loyaltyCardId ->
            val cardResult = loyaltyCardsRepository.applyLoyaltyCard(loyaltyCardId.toString(), shopId.toString())
            cardResult.data?.let {
                ordersRepository.updateOrder(shopId, orderDto.copy())
            } ?: Result.Error(throwable = cardResult.throwable ?: UnsupportedOperationException(ErrorMessages.DEFAULT_MESSAGE))
        } ?: ordersRepository.updateOrder(shopId, orderDto.copy())
    }
}
