/*
 * Retrofit suspend endpoints that register or delete this device's push token, each returning the
 * bare HTTP response so that callers check the status.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.POST
import ru.cynetro.tons.data.request.SendPushTokenRequest

interface DevicePushTokenApi {
    @POST("api/v2/customer/device_tokens")
    suspend fun registerDeviceToken(@Body sendPushTokenRequest: SendPushTokenRequest): Response<Unit>

    /** The same registration, as SendFirebaseTokenCoroutine sends it. */
    @POST("api/v2/customer/device_tokens")
    suspend fun postResetToken(@Body sendPushTokenRequest: SendPushTokenRequest): Response<Unit>

    /**
     * Retrofit's DELETE annotation cannot carry a body, so the generic HTTP annotation with
     * hasBody set to true sends the token.
     */
    @HTTP(method = "DELETE", path = "api/v1/customer/device_tokens", hasBody = true)
    suspend fun deleteDeviceToken(@Body sendPushTokenRequest: SendPushTokenRequest): Response<Unit>
}
