package ru.cynetro.tons.ui.signinregisterguest.register

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.PreferenceHelper
import app.core.RegistrationDependencies
import app.core.ci2

class RegisterGuestViewModel(
    private val registrationDependencies: RegistrationDependencies,
    private val preferenceHelper: PreferenceHelper
): BaseViewModel() {

    /**
     * Success carries no payload, only the signal. Message carries text for the activity's
     * observer.
     */
    private val mutableSuccess = ci2<Event<Unit>>()
    val success: LiveData<Event<Unit>> = mutableSuccess
    private val mutableMessage = ci2<Event<String>>()
    val message: LiveData<Event<String>> = mutableMessage
}
