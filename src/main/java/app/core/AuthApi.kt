package app.core

import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.request.CreateRegistrationRequest
import ru.cynetro.tons.data.request.OmniauthFacebookRequest
import ru.cynetro.tons.data.request.OmniauthGoogleRequest
import ru.cynetro.tons.data.response.SocialSignInResponse

/**
 * Social sign-in and sign-up endpoints.
 */
interface AuthApi {
    /**
     * Both social callbacks return the same response type, so Facebook and Google sign-in are
     * handled alike.
     */
    @HttpPost("api/v1/customer/omniauth_callbacks/facebook")
    suspend fun omniauthFacebook(@BodyPayload omniauthFacebookRequest: OmniauthFacebookRequest): ApiResponse<SocialSignInResponse>

    @HttpPost("api/v1/customer/omniauth_callbacks/google")
    suspend fun omniauthGoogle(@BodyPayload omniauthGoogleRequest: OmniauthGoogleRequest): ApiResponse<SocialSignInResponse>

    /**
     * Sign-up returns a Session directly rather than a social sign-in response.
     */
    @HttpPost("api/v1/customer/sign_up")
    suspend fun signUp(@BodyPayload createRegistrationRequest: CreateRegistrationRequest): ApiResponse<Session>
}
