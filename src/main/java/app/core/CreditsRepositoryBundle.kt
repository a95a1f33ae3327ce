package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.data.model.base.Result

/**
 * Pairs the credit summary source with its dispatcher as one constructor dependency.
 */
class CreditsRepositoryBundle(val creditsRepository:CreditSummarySource,val dispatcher:CoroutineDispatcher) {
    /** The customer's credit summary, from the credit summary source (GetAllCreditsBlock). */
    suspend fun getAvailableCreditSummary() = coroutineScope(GetAllCreditsBlock(this)) as Result<CreditSummary?>
}
