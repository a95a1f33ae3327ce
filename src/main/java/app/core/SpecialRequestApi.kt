/*
 * Retrofit interface for reading, creating, updating and deleting special requests under a store.
 * Each call is a suspend function returning the raw Response of a JSON:API document. In this form
 * Retrofit does not throw on HTTP error codes, so callers must check the response for success
 * themselves.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.PUT
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.request.CreateSpecialRequestBody
import ru.cynetro.tons.data.request.UpdateSpecialRequestBody

interface SpecialRequestApi {
    /**
     * Both path values are filled into the URL, with the store id scoping the request id.
     */
    @GET("api/v3/customer/stores/{store_id}/special_requests/{id}")
    suspend fun getSpecialRequest(
        @Path("store_id") storeId: Int,
        @Path("id") specialRequestId: Int
    ): Response<JSONAPIDocument<SpecialRequest>>

    /**
     * Posts to the collection path with no request id; the body is serialised by the configured
     * converter.
     */
    @POST("api/v3/customer/stores/{store_id}/special_requests")
    suspend fun createSpecialRequest(
        @Path("store_id") storeId: Int,
        @Body body: CreateSpecialRequestBody,
    ): Response<JSONAPIDocument<SpecialRequest>>

    /**
     * Every call, delete included, returns a single request wrapped in JSONAPIDocument.
     */
    @PUT("api/v3/customer/stores/{store_id}/special_requests/{id}")
    suspend fun updateSpecialRequest(
        @Path("store_id") storeId: Int,
        @Path("id") specialRequestId: Int,
        @Body body: UpdateSpecialRequestBody
    ): Response<JSONAPIDocument<SpecialRequest>>

    @DELETE("api/v3/customer/stores/{store_id}/special_requests/{id}")
    suspend fun deleteSpecialRequest(
        @Path("store_id") storeId: Int,
        @Path("id") specialRequestId: Int
    ): Response<JSONAPIDocument<SpecialRequest>>
}
