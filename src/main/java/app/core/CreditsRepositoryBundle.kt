package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the credit summary source with its dispatcher as one constructor dependency.
 */
class CreditsRepositoryBundle(val creditsRepository:CreditSummarySource,val dispatcher:CoroutineDispatcher) {
    /** The customer's credit summary, from the credit summary source. */
    suspend fun getAvailableCreditSummary() = creditsRepository.getAllCredits()
}
