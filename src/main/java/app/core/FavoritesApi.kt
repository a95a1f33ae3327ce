/*
 * Retrofit API for a store's favorite products. Lists come back as JSON:API documents, and the
 * fields query parameters restrict which attributes the server returns. The first page is fetched
 * by store id, page number and page size, and later pages are fetched by a full URL passed as is.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.cynetro.tons.data.model.jsonapi.StoreProduct

interface FavoritesApi {

    /**
     * Page number and page size are sent as strings, exactly as given.
     */
    @GET("api/v3/customer/stores/{store_id}/favorites")
    suspend fun getFavorites(
        @Path("store_id") storeId: String,
        @Query("page") page: String,
        @Query("per") pageSize: String,
        @Query("fields[store_product]") fields: String
    ): Response<JSONAPIDocument<List<StoreProduct>>>

    /**
     * Toggles the product's favorite state with a POST and returns the product as a single
     * StoreProduct.
     */
    @POST("api/v3/customer/stores/{store_id}/favorites/{store_product_id}/toggle")
    suspend fun toggleFavorite(
        @Path("store_id") storeId: String,
        @Path("store_product_id") storeProductId: String,
        @Query("fields[store_product]") productFields: String,
        @Query("fields[product_photo]") productPhotoFields: String
    ): Response<StoreProduct>

    @GET
    suspend fun getFavoritesPage(@Url url: String): Response<JSONAPIDocument<List<StoreProduct>>>
}
