/*
 * A suspend function of a CoroutineScope that ignores the scope and returns the result of the
 * credits repository's getAllCredits.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.CreditsRepositoryBundle as GetAllCredits

internal class GetAllCreditsBlock(
    private val useCase: GetAllCredits
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = useCase.creditsRepository.getAllCredits()
}
