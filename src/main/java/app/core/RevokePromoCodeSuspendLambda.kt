/*
 * Removes a promo code from the cart's current order, running the repository call on the
 * dispatcher the checkout repositories supply.
 */
package app.core

import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.checkout.CheckoutViewModel
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.revokePromoCode(promoCode: String): Result<OrderV2> {
    val repository = checkoutRepositories2
    return withContext(repository.dispatcher) {
        repository.ordersRepository.revokePromoCode(repository.cartsRepository.currentOrderId(), promoCode)
    }
}
