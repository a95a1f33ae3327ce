package app.core

import ru.cynetro.tons.ui.checkout.CheckoutViewModel
import kotlinx.coroutines.withContext

suspend fun CheckoutViewModel.revokePromoCode(promoCode: String): Any? {
    val repository = orderRepositories
    // Runs the repository call on the repository's own dispatcher, not the caller's.
    return withContext(repository.dispatcher) {
        repository.revokePromoCode(promoCode)
    }
}
