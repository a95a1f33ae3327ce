package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.data.request.CreateSpecialRequest
import ru.cynetro.tons.data.request.CreateSpecialRequestBody
import ru.cynetro.tons.data.request.UpdateSpecialRequestBody

/**
 * Null storeId or itemId are never rejected here: each call sends -1 in their place. Every request
 * is wrapped in callDocument and returned as a Result.
 */
class SpecialRequestRemoteRepository(
    private val api: SpecialRequestApi
) : SpecialRequestRepository {

    override suspend fun fetch(params: SpecialRequestParams): Result<SpecialRequest> = callDocument {
        api.getSpecialRequest(params.storeId ?: -1, params.itemId ?: -1)
    }

    override suspend fun update(params: SpecialRequestParams): Result<SpecialRequest> = callDocument {
        api.updateSpecialRequest(
            params.storeId ?: -1,
            params.itemId ?: -1,
            UpdateSpecialRequestBody(
                params.name,
                params.quantity,
                params.description,
                params.photos
            )
        )
    }

    /**
     * Create takes no itemId. The body pairs orderId with the request fields and is built outside
     * callDocument.
     */
    override suspend fun create(params: SpecialRequestParams): Result<SpecialRequest> {
        val body = CreateSpecialRequestBody(
            params.orderId,
            CreateSpecialRequest(
                params.name,
                params.quantity,
                params.description,
                params.photos
            )
        )
        return callDocument {
            api.createSpecialRequest(params.storeId ?: -1, body)
        }
    }

    override suspend fun delete(params: SpecialRequestParams): Result<SpecialRequest> = callDocument {
        api.deleteSpecialRequest(params.storeId ?: -1, params.itemId ?: -1)
    }
}
