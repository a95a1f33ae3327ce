package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.params.SpecialRequestParams

suspend fun RepositoryBundle9.getSpecialRequest(request: SpecialRequestParams) = with(specialRequestRepository) {
    // Fetches a copy of the request whose store id is the chosen store's.
    fetch(
        request.copy(
            storeId = with(storesRepository) {
                getStoreId()
            }
        )
    )
}

/** The fetch as withContext runs it (SpecialRequestFetcher); the continuation slot stays unused. */
class SpecialRequestGetContinuation(
    private val repository: RepositoryBundle9,
    private val params: SpecialRequestParams,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<SpecialRequest> {
    override suspend fun invoke(scope: CoroutineScope): Result<SpecialRequest> = repository.getSpecialRequest(params)
}
