/*
 * Retrofit declarations for two JSON POST calls on an app user. Both put the app id in the path
 * and send the caller's Authorization header unchanged. Login returns the app user response.
 */
package app.core

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import zendesk.conversationkit.android.internal.rest.model.AppUserResponseDto
import zendesk.conversationkit.android.internal.rest.user.model.LoginRequestBody
import zendesk.conversationkit.android.internal.rest.user.model.LogoutRequestBody

interface AppUserApi {

    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/login")
    suspend fun login(
        @Path("appId") appId: String,
        @Header("Authorization") authorization: String,
        @Body body: LoginRequestBody
    ): AppUserResponseDto

    /**
     * Logout also needs the app user id in its path and returns no body.
     */
    @Headers("Content-Type:application/json")
    @POST("v2/apps/{appId}/appusers/{appUserId}/logout")
    suspend fun logout(
        @Path("appId") appId: String,
        @Path("appUserId") appUserId: String,
        @Header("Authorization") authorization: String,
        @Body body: LogoutRequestBody
    )
}
