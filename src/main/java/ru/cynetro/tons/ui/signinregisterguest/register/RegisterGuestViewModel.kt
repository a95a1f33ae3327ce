package ru.cynetro.tons.ui.signinregisterguest.register

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.LoginTokenEmailModel
import app.core.NO_DATA_MESSAGE
import app.core.logInWithEmail
import app.core.PreferenceHelper
import app.core.RegistrationDependencies
import androidx.lifecycle.MutableLiveData
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.CreateRegistrationRequest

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

    /**
     * Signs the customer up in the app's language, then signs the new customer in with the session's
     * token as a form sign-in does (credentials, push token, the stored profile); then success and the
     * server's message are posted; errors go to errorMessage.
     */
    fun register(email: String, password: String, firstName: String, lastName: String, phone: String) {
        val customer = CreateRegistrationRequest.Customer(email, password, password, firstName, lastName,
            preferenceHelper.currentLanguage(), phone)
        launch({
            val registered = registrationDependencies.registrationsRepository.registerUser(CreateRegistrationRequest(customer))
            val session = registered.data ?: return@launch registered
            val signedIn = registrationDependencies.appService!!.logInWithEmail(LoginTokenEmailModel(session.token, email))
            if (signedIn.data == null) Result.Error(throwable = signedIn.throwable ?: IllegalStateException(NO_DATA_MESSAGE)) else registered
        }, { session ->
            mutableSuccess.value = Event(Unit)
            mutableMessage.value = Event(session.message)
        }, ::handleError)
    }
}
