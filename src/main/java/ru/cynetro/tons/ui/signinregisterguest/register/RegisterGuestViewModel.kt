package ru.cynetro.tons.ui.signinregisterguest.register

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.LoginTokenEmailModel
import app.core.NO_DATA_MESSAGE
import app.core.logInWithEmail
import app.core.PreferenceHelper
import app.core.RegisterGuestErrorHandler
import app.core.RegisterGuestProfileHandler
import app.core.RegistrationDependencies
import app.core.SocialState
import ru.cynetro.tons.data.model.Profile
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

    /** The server's message for a sign-up, reported once the new customer is signed in. */
    val pendingMessage = PendingMessage()

    inner class PendingMessage {
        var text = ""

        /** Success, then the message (RegisterGuestProfileHandler). */
        fun report() {
            mutableSuccess.value = Event(Unit)
            mutableMessage.value = Event(text)
        }
    }

    /** A refused sign-up's message (RegisterGuestErrorHandler); the screen shows it. */
    @Suppress("UNCHECKED_CAST")
    val errors get() = errorMessage as MutableLiveData<Event<String>>

    /**
     * Signs the customer up in the app's language, then signs the new customer in with the session's
     * token as a form sign-in does (credentials, push token, the stored profile); then success and the
     * server's message are reported (RegisterGuestProfileHandler); errors go to errorMessage
     * (RegisterGuestErrorHandler).
     */
    fun register(email: String, password: String, firstName: String, lastName: String, phone: String) {
        val customer = CreateRegistrationRequest.Customer(email, password, password, firstName, lastName,
            preferenceHelper.currentLanguage(), phone)
        launch({
            val registered = registrationDependencies.registrationsRepository.registerUser(CreateRegistrationRequest(customer))
            val session = registered.data
                ?: return@launch Result.Error<Profile>(throwable = registered.throwable ?: IllegalStateException(NO_DATA_MESSAGE))
            pendingMessage.text = session.message
            val signedIn = registrationDependencies.appService!!.logInWithEmail(LoginTokenEmailModel(session.token, email))
            val profile = (signedIn.data as? SocialState.LoggedIn)?.profile
            if (profile == null) Result.Error(throwable = signedIn.throwable ?: IllegalStateException(NO_DATA_MESSAGE)) else Result.Success(profile)
        }, RegisterGuestProfileHandler(this), { it?.let(RegisterGuestErrorHandler(this)) })
    }
}
