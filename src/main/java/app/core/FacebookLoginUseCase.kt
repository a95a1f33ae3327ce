/*
 * Runs a Facebook login and turns its outcome into a Result<SocialState>. loginFacebook suspends
 * in awaitFacebookLogin, which registers a callback tied to the coroutine and then triggers the
 * login. The Facebook access token is then sent to the social sign-in service, and its response
 * goes to socialLogInContinuation. Whenever the final result carries a throwable, it is rewrapped
 * as a Success holding SocialState.Failure, so callers read the state instead of the Result kind.
 */
package app.core

import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.FacebookAuthorizationException
import com.facebook.Profile
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.SignInType
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.SocialSignInResponse

/**
 * Handles Facebook login callbacks and sign in logic.
 */
class FacebookLoginUseCase(
  val registrationsRepository: SocialAuthService,
  val serviceBundle: ServiceBundle,
  val logoutHelper: LogoutHelper,
  val dispatcher: BaseDispatcher
) {

  suspend fun loginFacebook(request: FacebookLoginRequest): Result<SocialState> =
    withContext(dispatcher) {
      val loginResponse = awaitFacebookLogin(request)
      var result: Result<SocialState>
      val loginResult = loginResponse.data
      // With no login data, the callback's throwable is used, or UnsupportedOperationException
      // when that is null, so the error always has a throwable.
      if (loginResult == null) {
        result = Result.Error(
          throwable = loginResponse.throwable
            ?: UnsupportedOperationException(LoginPermissions.errorMessage)
        )
      } else {
        val response = registrationsRepository.socialSignIn(loginResult.accessToken.token)
        // A failed sign-in also logs the user out through logoutHelper before the error result is
        // built.
        if (response.isError) logoutHelper.logout()

        val signInResponse: SocialSignInResponse? = response.data
        // The response is marked with the FACEBOOK sign-in type before socialLogInContinuation
        // receives it.
        val signInResult = signInResponse?.let {
          it.signInWay = SignInType.FACEBOOK
          withContext(serviceBundle.baseDispatcher) {
            socialLogInContinuation(it, serviceBundle)
          }
        }
        // Missing sign-in data falls back to an error with the response's throwable or the same
        // UnsupportedOperationException.
        result = signInResult ?: Result.Error(
          throwable = response.throwable
            ?: UnsupportedOperationException(LoginPermissions.errorMessage)
        )
      }

      val throwable = result.throwable
      if (throwable != null) {
        // Only an authorization failure clears the Facebook session, and only when a current
        // access token exists.
        if (throwable is FacebookAuthorizationException) {
          if (AccessToken.getCurrentAccessToken() != null) {
            // Drop the stored Facebook session
            LoginManager.getInstance().logOut()
          }
        }
        // Any error becomes a Success carrying SocialState.Failure, so a result with a throwable
        // is never returned as is.
        result = Result.Success<SocialState>(SocialState.Failure(throwable))
      }
      result
    }

  /**
   * Bridges the callback-based LoginManager into a suspend call by handing the continuation to
   * ContinuationCallback.
   */
  private suspend fun awaitFacebookLogin(request: FacebookLoginRequest): Result<LoginResult> =
    suspendCancellableCoroutine { continuation ->
      LoginManager.getInstance().let { loginManager ->
        // Register first; loginAction must run afterwards so its result finds this callback. A
        // callback manager not made by CallbackManager.Factory makes registerCallback throw.
        loginManager.registerCallback(request.facebookCallbackManager, ContinuationCallback(continuation))
        request.logInWithReadPermissionsAction()
      }
    }
}
