package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/**
 * Runs applyPromoCode on useCase.dispatcher and suspends the caller until it returns.
 */
suspend fun CheckoutViewModel.checkoutPromoCode(promoCode: String): Unit = withContext(useCase.dispatcher) {
    useCase.applyPromoCode(promoCode)
}
