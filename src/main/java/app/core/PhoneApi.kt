/*
 * Declares the Retrofit endpoints for the customer's phones: list, delete, create and update. Each
 * is a suspend call that returns the raw Response, so callers check status and body themselves.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.cynetro.tons.data.model.Phone
import ru.cynetro.tons.data.request.CreatePhoneRequest
import ru.cynetro.tons.data.request.UpdatePhoneRequest
import ru.cynetro.tons.data.response.ListResponse

interface PhoneApi {
    @GET("api/v1/customer/phones?per=all")
    suspend fun getPhones(): Response<ListResponse<Phone>>

    /**
     * Deleting answers with a list of phones, not a single phone.
     */
    @DELETE("api/v1/customer/phones/{phone_id}")
    suspend fun deletePhone(@Path("phone_id") id: Int): Response<ListResponse<Phone>>

    @POST("api/v1/customer/phones")
    suspend fun createPhone(@Body body: CreatePhoneRequest): Response<Phone>

    @PUT("api/v1/customer/phones/{phone_id}")
    suspend fun updatePhone(
        @Path("phone_id") phoneId: Int,
        @Body body: UpdatePhoneRequest
    ): Response<Phone>
}
