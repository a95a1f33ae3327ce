/*
 * Retrofit declarations for changing and resetting a customer password.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT
import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.request.ChangePasswordRequest
import ru.cynetro.tons.data.request.RestorePasswordRequest

interface PasswordApi {

    /**
     * Returns Response, so an HTTP error status comes back as a value for the caller to check
     * rather than as a thrown exception.
     */
    @PUT("api/v1/customer/change_password")
    suspend fun changePassword(@Body changePasswordRequest: ChangePasswordRequest): Response<Message>

    /**
     * Uses POST with a RestorePasswordRequest body, unlike the PUT used for the change call.
     */
    @POST("api/v1/customer/reset_password")
    suspend fun resetPassword(@Body restorePasswordRequest: RestorePasswordRequest): Response<Message>
}
