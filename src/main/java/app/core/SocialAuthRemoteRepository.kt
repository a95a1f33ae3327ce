/*
 * Sends each social sign-in or registration call to the auth API inside safeApiCall and returns
 * the Result it gives. Each method wraps its one argument in that endpoint's request body.
 */
package app.core

import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRegistrationRequest
import ru.cynetro.tons.data.request.OmniauthFacebookRequest
import ru.cynetro.tons.data.request.OmniauthGoogleRequest
import ru.cynetro.tons.data.response.SocialSignInResponse

/** Social sign-in and registration through AuthApi; a Facebook token, a Google code. */
class SocialAuthRemoteRepository(private val authApi: AuthApi) : SocialAuthService {
    override suspend fun socialSignIn(socialToken: String): Result<SocialSignInResponse> =
        safeApiCall { authApi.omniauthFacebook(OmniauthFacebookRequest(socialToken)) }

    /**
     * Google sign-in sends a code rather than a token, so it uses its own request type and
     * endpoint.
     */
    override suspend fun socialSignInWithCode(code: String): Result<SocialSignInResponse> =
        safeApiCall { authApi.omniauthGoogle(OmniauthGoogleRequest(code)) }

    override suspend fun registerUser(request: CreateRegistrationRequest): Result<Session> =
        safeApiCall { authApi.signUp(request) }
}
