package ru.cynetro.tons.ui.signinregisterguest.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppDependencies
import app.core.AuthRepository
import app.core.BaseViewModel
import app.core.Event
import app.core.LoginPermissions
import app.core.LoginTokenEmailModel
import app.core.SignInRequest
import app.core.SingleUseValue
import app.core.SocialState
import app.core.logInWithEmail
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

class SignInGuestViewModel(
  val dependencies: AppDependencies,
  val authRepository: AuthRepository
) : BaseViewModel() {

  /**
   * Only this view model can post values; observers see them through the read-only LiveData below.
   */
  private val mutableSignInEvent: MutableLiveData<SingleUseValue<Unit>> = MutableLiveData()
  val signInEvent: LiveData<SingleUseValue<Unit>> = mutableSignInEvent

  /** Tells the screen that the user is signed in (SignInGuestProfileHandler). */
  val signInError get() = mutableSignInEvent

  /** A refused sign-in's message (SignInErrorHandler); the screen shows it. */
  @Suppress("UNCHECKED_CAST")
  val errorEvents get() = errorMessage as MutableLiveData<Event<String>>

  /** The sign-in, as LoginUserSuspendLambda calls it: this view model on the graph's dispatcher. */
  val signInInteractor get() = this

  val dispatcher get() = dependencies.dispatcher

  /**
   * Signs in with the form's email and password: the session's token then signs the customer in as
   * any token sign-in does; the result is the signed-in profile.
   */
  suspend fun execute(request: SignInRequest): Result<Profile> {
    val session = authRepository.login(request.email, request.password)
    val token = session.data?.token
      ?: return Result.Error(throwable = session.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
    val signedIn = dependencies.logInWithEmail(LoginTokenEmailModel(token, request.email))
    val profile = (signedIn.data as? SocialState.LoggedIn)?.profile
      ?: return Result.Error(throwable = signedIn.throwable ?: UnsupportedOperationException(LoginPermissions.errorMessage))
    return Result.Success(profile)
  }
}
