package ru.cynetro.tons.ui.signinregisterguest.register

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.PreferenceHelper
import app.core.RegistrationDependencies
import androidx.lifecycle.MutableLiveData

class RegisterGuestViewModel(
    private val registrationDependencies: RegistrationDependencies,
    private val preferenceHelper: PreferenceHelper
): BaseViewModel() {

    /**
     * Success carries no payload, only the signal. Message carries text for the activity's
     * observer.
     */
    private val mutableSuccess = MutableLiveData<Event<Unit>>()
    val success: LiveData<Event<Unit>> = mutableSuccess
    private val mutableMessage = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = mutableMessage
}
