/*
 * Retrofit declarations of store-scoped product endpoints. Every call is a suspend function
 * returning the raw Response, so callers must check success and body themselves.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.request.CreateIncorrectProductRequest
import ru.cynetro.tons.data.response.ListResponse

interface ProductsApi {

    @GET("api/v1/customer/stores/{store_id}/products")
    suspend fun products(
        @Path(value = "store_id") storeId: Int,
        @Query("search") query: String
    ): Response<ListResponse<Product>>

    @GET("api/v1/customer/stores/{store_id}/products/autocomplete")
    suspend fun autocomplete(
        @Path(value = "store_id") storeId: Int,
        @Query("query") query: String
    ): Response<List<String>>

    /**
     * Paged list of products bought in the store, with the page number and page size sent as page
     * and per.
     */
    @GET("api/v1/customer/stores/{store_id}/bought_products")
    suspend fun boughtProducts(
        @Path(value = "store_id") storeId: Int,
        @Query("page") page: Int,
        @Query("per") perPage: Int
    ): Response<ListResponse<Product>>

    /**
     * Posts an incorrect-product report for one product; Response<Unit> means no response body is
     * read as data.
     */
    @POST("api/v1/customer/stores/{store_id}/products/{id}/incorrect_products")
    suspend fun createIncorrectProduct(
        @Path("store_id") storeId: Int,
        @Path("id") productId: Int,
        @Body request: CreateIncorrectProductRequest
    ): Response<Unit>
}
