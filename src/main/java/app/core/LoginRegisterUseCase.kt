/*
 * Runs a Google sign-in on the given dispatcher. It awaits the request's task for an ID token,
 * sends the token to the social sign-in service and passes the returned data to
 * socialLogInContinuation. A blank token returns Success(Missing), and any thrown exception
 * returns Success(Failure). So Result.Error only appears when no saved result comes back.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.SignInType
import ru.cynetro.tons.data.model.base.Result

class LoginRegisterUseCase(
    private val registrationsRepository: SocialAuthService,
    private val serviceBundle: ServiceBundle,
    private val logoutHelper: LogoutHelper,
    private val dispatcher: BaseDispatcher
) {

    suspend fun loginGoogle(googleLoginRequest: GoogleLoginRequest) = withContext(dispatcher) {
        try {
            val token = googleLoginRequest.completedTask?.await()?.idToken

            if (token.isNullOrBlank()) {
                return@withContext Result.Success(SocialState.Missing())
            }

            val response = registrationsRepository.socialSignInWithCode(token)

            // An error response triggers a logout, but the code still goes on to check
            // response.data.
            if (response.isError) {
                logoutHelper.logout()
            }

            response.data?.let { data ->
                data.signInWay = SignInType.GOOGLE
                val saved = withContext(serviceBundle.baseDispatcher) { socialLogInContinuation(data, serviceBundle) }
                if (saved != null) {
                    return@withContext saved
                }
            }

            // Reached when data is null or the continuation returns null; the response's own
            // throwable is used in preference to the generic one.
            return@withContext Result.Error(throwable = response.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
        } catch (e: Exception) {
            return@withContext Result.Success(SocialState.Failure(e))
        }
    }

    /** Signs in with the Google account of the request: [loginGoogle]. */
    suspend fun login(request: GoogleLoginRequest) = loginGoogle(request)
}
