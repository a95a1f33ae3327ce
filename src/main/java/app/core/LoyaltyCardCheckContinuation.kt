/*
 * Fetches store brands from the checkout model's repository, running the call on the holder's
 * dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

suspend fun LoyaltyCardCheckContinuation(model: CheckoutViewModel) = withContext(model.storeBrandsHolder.dispatcher) {
    model.storeBrandsHolder.storeBrandsRepository.getStoreBrands()
}
