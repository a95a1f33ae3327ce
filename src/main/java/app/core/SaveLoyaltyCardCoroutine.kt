package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

suspend fun CoroutineScope.saveLoyaltyCard(
    isNewCard: Boolean,
    model: LoyaltyCardEditViewModel,
    card: LoyaltyCard
): Result {
    // New cards are created and existing ones updated, each inside its own repository's context.
    return if (isNewCard) {
        val repo = model.addCardRepository
        withContext(repo.context) { repo.create(card) }
    } else {
        val repo = model.editCardRepository
        withContext(repo.context) { repo.update(card) }
    }
}
