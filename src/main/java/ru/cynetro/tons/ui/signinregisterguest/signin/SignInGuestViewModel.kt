package ru.cynetro.tons.ui.signinregisterguest.signin

import androidx.lifecycle.LiveData
import app.core.AppDependencies
import app.core.AppMutableLiveData
import app.core.BaseViewModel
import app.core.SingleUseValue

class SignInGuestViewModel(
  private val dependencies: AppDependencies
) : BaseViewModel() {

  /**
   * Only this view model can post values; observers see them through the read-only LiveData below.
   */
  private val mutableSignInEvent: AppMutableLiveData<SingleUseValue<Unit>> = AppMutableLiveData()
  val signInEvent: LiveData<SingleUseValue<Unit>> = mutableSignInEvent

  private val mutableErrorMessage: AppMutableLiveData<SingleUseValue<String>> = AppMutableLiveData()
  val errorMessage: LiveData<SingleUseValue<String>> = mutableErrorMessage
}
