package ru.cynetro.tons.ui.signinregisterguest.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppDependencies
import app.core.BaseViewModel
import app.core.Event
import app.core.LoginPermissions
import app.core.LogInCoroutine
import app.core.LoginCredentials
import app.core.SignInRequest
import app.core.SingleUseValue
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result
import kotlinx.coroutines.coroutineScope

class SignInGuestViewModel(
  val dependencies: AppDependencies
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
   * Signs in with the form's email and password through LogInCoroutine: the session's
   * token, the push token and the profile are kept; the result is the signed-in profile.
   */
  suspend fun execute(request: SignInRequest): Result<Profile> = coroutineScope {
    with(LogInCoroutine(dependencies, LoginCredentials(request.email, request.password))) { logIn() }
  }
}
