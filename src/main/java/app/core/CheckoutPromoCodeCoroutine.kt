package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/**
 * Runs applyPromoCode on the checkout repositories' dispatcher and suspends the caller until it
 * returns.
 */
suspend fun CheckoutViewModel.checkoutPromoCode(promoCode: String): Result<OrderV2> = withContext(checkoutRepositories2.dispatcher) {
    checkoutRepositories2.applyPromoCode(promoCode)
}
