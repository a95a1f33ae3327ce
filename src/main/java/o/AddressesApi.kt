/*
 * Retrofit interface for the customer delivery-address endpoints. The v3 calls return JSON:API
 * documents wrapped in Response, while the v2 order and assign calls use plain bodies. Every
 * method is a suspend function, so it must be called from a coroutine.
 */
package o

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressResponse
import ru.cynetro.tons.data.request.AssignAddressRequest
import ru.cynetro.tons.data.request.UpdateAddressRequest

/**
 * Keeps wildcards out of the generic types in the JVM signatures, so Retrofit sees the exact
 * declared types.
 */
@JvmSuppressWildcards
interface AddressesApi {

    /**
     * Fetches addresses from a full URL given at call time, not from a fixed relative path.
     */
    @GET
    suspend fun getAddressesByUrl(
        @Url url: String
    ): Response<JSONAPIDocument<List<DeliveryAddressResponse>>>

    /**
     * Page, page size and the JSON:API sparse field list for address are all passed as strings.
     */
    @GET("api/v3/customer/addresses")
    suspend fun getAddresses(
        @Query("page") page: String,
        @Query("per") perPage: String,
        @Query("fields[address]") fields: String
    ): Response<JSONAPIDocument<List<DeliveryAddressResponse>>>

    @GET("api/v3/customer/addresses/{id}")
    suspend fun getAddress(
        @Path("id") id: String,
        @Query("fields[address]") fields: String
    ): Response<JSONAPIDocument<DeliveryAddressResponse>>

    /**
     * Creation uses PUT on the collection path, while updating uses POST with the id.
     */
    @PUT("api/v3/customer/addresses")
    suspend fun createAddress(@Body updateAddressRequest: UpdateAddressRequest): Response<JSONAPIDocument<DeliveryAddressResponse>>

    @POST("api/v3/customer/addresses/{id}")
    suspend fun updateAddress(
        @Path("id") id: String,
        @Body updateAddressRequest: UpdateAddressRequest
    ): Response<JSONAPIDocument<DeliveryAddressResponse>>

    @DELETE("api/v3/customer/addresses/{id}")
    suspend fun deleteAddress(
        @Path("id") id: String
    ): Response<JSONAPIDocument<Boolean>>

    /**
     * Returns a plain DeliveryAddress, not a JSON:API document.
     */
    @PUT("api/v2/customer/orders/{orderId}/delivery_addresses")
    suspend fun setOrderDeliveryAddress(
        @Path("orderId") orderId: String,
        @Body updateAddressRequest: UpdateAddressRequest
    ): Response<DeliveryAddress>

    @POST("api/v2/customer/addresses/{addressId}/assign")
    suspend fun assignAddress(
        @Path("addressId") addressId: Int,
        @Body assignAddressRequest: AssignAddressRequest
    ): Response<Unit>
}
