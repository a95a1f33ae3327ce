/*
 * Retrofit interface whose two GET calls take a full URL at call time and return the raw HTTP
 * Response wrapping a JSON:API document.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import ru.cynetro.tons.data.model.jsonapi.CollectionResponse
import ru.cynetro.tons.data.model.jsonapi.StoreProduct

interface ProductsApi2 {
    @GET
    suspend fun getStoreProducts(@Url url: String): Response<JSONAPIDocument<List<StoreProduct>>>

    @GET
    suspend fun getCollectionProducts(@Url url: String): Response<JSONAPIDocument<CollectionResponse>>
}
