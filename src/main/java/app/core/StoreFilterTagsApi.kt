/*
 * Retrofit endpoint that fetches a store's filter tags as a JSON:API list; the store id fills the
 * path, and error statuses come back inside the Response.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import ru.cynetro.tons.data.model.jsonapi.StoreFrontFilterTag

interface StoreFilterTagsApi {
    @GET("api/v3/customer/stores/{store_id}/filter_tags")
    suspend fun getFilterTags(
        @Path("store_id") storeId: Int
    ): Response<JSONAPIDocument<List<StoreFrontFilterTag>>>
}
