/*
 * Declares suspending calls for social sign-in, by token or by code, and for user registration,
 * each returning a Result. register has a default body that forwards to registerUser, so
 * implementers supply only the three abstract calls.
 */
package app.core

import ru.cynetro.tons.data.model.Session
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRegistrationRequest
import ru.cynetro.tons.data.response.SocialSignInResponse

interface SocialAuthService {
  suspend fun socialSignIn(socialToken: String): Result<SocialSignInResponse>

  suspend fun socialSignInWithCode(code: String): Result<SocialSignInResponse>

  suspend fun registerUser(request: CreateRegistrationRequest): Result<Session>

  /** The same registration, as registerCoroutine calls it. */
  suspend fun register(request: CreateRegistrationRequest) = registerUser(request)
}
