package app.core

import kotlin.coroutines.CoroutineContext
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result

/**
 * Saves a known loyalty card through [repository] (UpdateLoyaltyCardContinuation) on [context];
 * [CreateLoyaltyCard] creates a new one (LoyaltyCardCreateContinuation).
 */
class LoyaltyCardUseCase(val repository: LoyaltyCardRepository, val context: CoroutineContext) {

    @Suppress("UNCHECKED_CAST")
    suspend fun update(card: LoyaltyCard) = updateLoyaltyCardContinuation(this, card) as Result<LoyaltyCard>

    class CreateLoyaltyCard(val loyaltyCardApi: LoyaltyCardRepository, val context: CoroutineContext) {

        suspend fun create(card: LoyaltyCard) = with(LoyaltyCardCreateContinuation) { loyaltyCardCreate(card) }
    }
}
