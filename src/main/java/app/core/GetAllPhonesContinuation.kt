package app.core

import kotlinx.coroutines.CoroutineScope

class GetAllPhonesContinuation(
    val useCase: GetAllPhonesUseCase
) : suspend (CoroutineScope) -> Any? {
    /**
     * Ignores the scope and returns the repository result untyped.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return useCase.repository.getAllPhones()
    }
}
