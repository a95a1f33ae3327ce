/*
 * Retrofit endpoint that fetches store brands as a list response, with per=all in the query.
 */
package app.core

import retrofit2.Response
import retrofit2.http.GET
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.data.response.ListResponse

interface StoreBrandsApi {
    @GET("api/v1/customer/store_brands?per=all")
    suspend fun getStoreBrands(): Response<ListResponse<StoreBrand>>
}
