package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

suspend fun CheckoutViewModel.autoSelectLoyaltyCard(): Any? {
    val useCase = loyaltyCardsUseCase
    // Runs the selection on the use case's dispatcher, not the caller's.
    return withContext(useCase.dispatcher) { useCase.autoSelectCard() }
}
