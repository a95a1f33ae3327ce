/*
 * Declares a Retrofit interface whose suspend functions POST the given object as the request body
 * to customer auth endpoints. Each returns the raw Response, so callers check the status and body
 * themselves.
 */
package app.core

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.request.CreateRegistrationRequest
import ru.cynetro.tons.data.request.OmniauthFacebookRequest
import ru.cynetro.tons.data.request.OmniauthGoogleRequest
import ru.cynetro.tons.data.response.SocialSignInResponse

/**
 * Social sign-in and sign-up endpoints.
 */
interface AuthApi {
    @POST("api/v1/customer/omniauth_callbacks/facebook")
    suspend fun omniauthFacebook(@Body omniauthFacebookRequest: OmniauthFacebookRequest): Response<SocialSignInResponse>

    @POST("api/v1/customer/omniauth_callbacks/google")
    suspend fun omniauthGoogle(@Body omniauthGoogleRequest: OmniauthGoogleRequest): Response<SocialSignInResponse>

    /**
     * Unlike the two social callbacks, sign-up yields a Session rather than a
     * SocialSignInResponse.
     */
    @POST("api/v1/customer/sign_up")
    suspend fun signUp(@Body createRegistrationRequest: CreateRegistrationRequest): Response<Session>
}
