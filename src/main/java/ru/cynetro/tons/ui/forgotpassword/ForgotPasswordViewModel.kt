package ru.cynetro.tons.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Patterns
import app.core.BaseViewModel
import app.core.Event
import app.core.ForgotPasswordErrorHandler
import app.core.MessagesApi
import app.core.emit

class ForgotPasswordViewModel(
    val repository: MessagesApi
) : BaseViewModel() {

    /**
     * Only read-only LiveData is exposed; values are set through the private mutable fields.
     */
    private val _success = MutableLiveData<Event<Unit>>()
    val success: LiveData<Event<Unit>> = _success

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = _error

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    /**
     * A malformed email is refused on the spot; otherwise the server mails a link to the reset page.
     */
    fun requestRestorePassword(email: String) {
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _error.emit()
            return
        }
        launch(
            { repository.requestRestorePassword(email, RESET_PASSWORD_URL) },
            { _success.emit() },
            { e -> e?.let(ForgotPasswordErrorHandler(this)) }
        )
    }

    companion object {
        const val RESET_PASSWORD_URL = "https://store.example/reset-password"
    }
}
