package app.core

import retrofit2.http.GET
import retrofit2.http.Url
import ru.cynetro.tons.data.model.jsonapi.CollectionResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProduct

interface ProductsApi2 {
    @GET
    suspend fun getStoreProducts(@Url url: String): ApiResponse<ApiEnvelope<List<StoreProduct>>>

    @GET
    suspend fun getCollectionProducts(@Url url: String): ApiResponse<ApiEnvelope<CollectionResponse>>
}
