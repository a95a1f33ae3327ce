/*
 * Saves a loyalty card: a new card is created and an existing one is updated, and the repository
 * call runs inside that repository's own context. The class wraps this function as a suspend block
 * on a CoroutineScope, with the card, the new-card flag and the model fixed at construction.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

suspend fun CoroutineScope.saveLoyaltyCard(
    isNewCard: Boolean,
    model: LoyaltyCardEditViewModel,
    card: LoyaltyCard
): Result<LoyaltyCard> {
    // Only isNewCard picks the repository, and the repository's Result is returned unchanged.
    return if (isNewCard) {
        val repo = model.addCardRepository
        withContext(repo.context) { repo.create(card) }
    } else {
        val repo = model.editCardRepository
        withContext(repo.context) { repo.update(card) }
    }
}

/** The edit screen's save (ActionClickListener): [saveLoyaltyCard] as the block the view model launches. */
class SaveLoyaltyCardCoroutine(
    private val isNewCard: Boolean,
    private val model: LoyaltyCardEditViewModel,
    private val card: LoyaltyCard,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Result<LoyaltyCard> {
    override suspend fun invoke(scope: CoroutineScope) = scope.saveLoyaltyCard(isNewCard, model, card)
}
