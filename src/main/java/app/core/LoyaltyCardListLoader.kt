package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

/**
 * Loads loyalty cards on the use case's own dispatcher rather than the caller's context.
 */
suspend fun LoyaltyCardListLoader(viewModel: LoyaltyCardListViewModel): Any? {
    val loadLoyaltyCards = viewModel.loadLoyaltyCards
    return withContext(
        loadLoyaltyCards.dispatcher,
        LoyaltyCardsUseCaseContinuation(loadLoyaltyCards, null)
    )
}
