/*
 * Declares Retrofit suspend endpoints of the customer store API, each returning the raw Response
 * around a JSON:API document, so callers check the HTTP status before reading stores or
 * departments.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.cynetro.tons.data.model.jsonapi.Department
import ru.cynetro.tons.data.model.jsonapi.Store

interface StoreApi {
  @GET("api/v3/customer/stores")
  suspend fun getStores(
      @Query("area_id") areaId: Int,
      @Query("fields[store]") fields: String
  ): Response<JSONAPIDocument<List<Store>>>

  /**
   * Unlike getStores, the area id here is a nullable string; Retrofit leaves a null query
   * parameter out of the URL.
   */
  @GET("api/v3/customer/stores/{store_id}")
  suspend fun getStore(
      @Path("store_id") storeId: Int,
      @Query("fields[store]") fields: String,
      @Query("area_id") areaId: String?
  ): Response<JSONAPIDocument<Store>>

  @GET("api/v3/customer/stores/{store_id}/promo_front")
  suspend fun getPromoFront(
      @Path("store_id") storeId: Int,
      @Query("fields[department]") fields: String
  ): Response<JSONAPIDocument<List<Department>>>

  @GET("api/v3/customer/stores/{store_id}/store_front")
  suspend fun getStoreFront(
      @Path("store_id") storeId: Int
  ): Response<JSONAPIDocument<List<Department>>>
}
