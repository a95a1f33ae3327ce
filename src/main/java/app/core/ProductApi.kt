/*
 * Retrofit endpoints for a store's products: listing, search, a single product, related and
 * also-bought lists, filters, and a fetch by full URL. Every call suspends and returns a Retrofit
 * Response wrapping a JSON:API document, so callers check the HTTP status themselves. The
 * fields[...] parameters are JSON:API sparse fieldsets limiting which attributes come back.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductFilter

interface ProductApi {
    @GET("api/v3/customer/stores/{store_id}/products")
    suspend fun getProducts(
        @Path("store_id") storeId: String,
        @Query("category_id") category: String?,
        @Query("discounted") discounted: String?,
        @Query("sort") sort: String?,
        @Query("per") per: String,
        @Query("page") page: String,
        @Query("fields[store_product]") storeProductFields: String,
        @Query("filter_tag_id") tagId: Int?,
        @QueryMap options: Map<String, String>
    ): Response<JSONAPIDocument<List<StoreProduct>>>

    @GET("api/v3/customer/stores/{store_id}/products/{id}/also_bought")
    suspend fun getAlsoBought(
        @Path("store_id") storeId: String,
        @Path("id") productId: String,
        @Query("fields[store_product]") storeProductFields: String
    ): Response<JSONAPIDocument<List<StoreProduct>>>

    /**
     * include and search_id are sent only when non-null, and photo fields are limited separately
     * from product fields.
     */
    @GET("api/v3/customer/stores/{store_id}/products/{id}")
    suspend fun getProduct(
        @Path("store_id") storeId: String,
        @Path("id") productId: String,
        @Query("search_id") searchId: String?,
        @Query("fields[store_product]") storeProductFields: String,
        @Query("fields[product_photo]") photoFields: String,
        @Query("include") photoText: String?
    ): Response<JSONAPIDocument<StoreProduct>>

    @GET
    suspend fun getByUrl(@Url url: String): Response<JSONAPIDocument<List<StoreProduct>>>

    /**
     * search is the only required text parameter; category, sort and the options map narrow
     * results just as in getProducts.
     */
    @GET("api/v3/customer/stores/{store_id}/products/search")
    suspend fun searchProducts(
        @Path("store_id") storeId: String,
        @Query("search") search: String,
        @Query("category_id") category: String?,
        @Query("sort") sort: String?,
        @Query("per") per: String,
        @Query("page") page: String,
        @Query("fields[store_product]") storeProductFields: String,
        @QueryMap options: Map<String, String>
    ): Response<JSONAPIDocument<List<StoreProduct>>>

    @GET("api/v3/customer/stores/{store_id}/products/{id}/related_products")
    suspend fun getRelatedProducts(
        @Path("store_id") storeId: String,
        @Path("id") id: String,
        @Query("fields[store_product]") storeProductFields: String
    ): Response<JSONAPIDocument<List<StoreProduct>>>

    /**
     * Filters are fetched for the same category, search, discount and tag context the list uses,
     * each sent only when non-null.
     */
    @GET("api/v3/customer/stores/{store_id}/products/filters")
    suspend fun getFilters(
        @Path("store_id") storeId: String,
        @Query("category_id") category: String?,
        @Query("search") searchString: String?,
        @Query("discounted") withDiscount: String?,
        @Query("filter_tag_id") tagId: Int?
    ): Response<JSONAPIDocument<List<StoreProductFilter>>>
}
