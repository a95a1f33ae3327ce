package ru.cynetro.tons.ui.signinregisterguest.signin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppDependencies
import app.core.AuthRepository
import app.core.BaseViewModel
import app.core.SingleUseValue

class SignInGuestViewModel(
  val dependencies: AppDependencies,
  val authRepository: AuthRepository
) : BaseViewModel() {

  /**
   * Only this view model can post values; observers see them through the read-only LiveData below.
   */
  private val mutableSignInEvent: MutableLiveData<SingleUseValue<Unit>> = MutableLiveData()
  val signInEvent: LiveData<SingleUseValue<Unit>> = mutableSignInEvent

  /** Tells the screen that the user is signed in. */
  fun onSignedIn() {
    mutableSignInEvent.value = SingleUseValue(Unit)
  }
}
