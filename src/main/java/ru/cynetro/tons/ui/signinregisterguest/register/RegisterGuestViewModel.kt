package ru.cynetro.tons.ui.signinregisterguest.register

import androidx.lifecycle.LiveData
import app.core.BaseViewModel
import app.core.Event
import app.core.PreferenceHelper
import app.core.RegistrationDependencies
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Profile
import ru.cynetro.tons.data.model.base.Result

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

    /** Reported once the new customer is signed in (RegisterGuestProfileHandler); the result observer finishes on it. */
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

    /** The registration's bundle, as RegisterUserCoroutine names it. */
    val dependencies get() = registrationDependencies

    /** The app's language, which the new customer's account takes (RegisterUserCoroutine). */
    val language get() = preferenceHelper.currentLanguage()

    /**
     * Signs the customer up with the form's block (RegisterUserCoroutine: the session's token, push token and
     * profile kept as a sign-in keeps them); then [onSuccess] (RegisterGuestProfileHandler), or [onError]
     * (RegisterGuestErrorHandler).
     */
    fun registerUser(
        block: suspend CoroutineScope.() -> Result<Profile>,
        onSuccess: (Profile) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        launch(block, onSuccess, { it?.let(onError) })
    }
}
