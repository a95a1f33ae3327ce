package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.params.SpecialRequestParams

/**
 * Saves a cart item's special request (PostSpecialRequestCoroutine): the params go to the request
 * in the chosen store.
 */
class SpecialRequestBlock(
    private val repositoryBundle: SpecialRequestDependencies,
    private val params: SpecialRequestParams
) : suspend (CoroutineScope) -> Result<SpecialRequest> {
    override suspend fun invoke(scope: CoroutineScope): Result<SpecialRequest> =
        repositoryBundle.specialRequestRepository.update(
            params.copy(storeId = repositoryBundle.storesRepository.getStoreId())
        )
}
