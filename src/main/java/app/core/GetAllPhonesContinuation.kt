/*
 * Suspending callable that ignores its scope and returns getAllPhones from the use case's
 * repository.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import app.core.RepositoryBundle8 as GetAllPhonesUseCase

class GetAllPhonesContinuation(
    val useCase: GetAllPhonesUseCase
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return useCase.repository.getAllPhones()
    }
}
