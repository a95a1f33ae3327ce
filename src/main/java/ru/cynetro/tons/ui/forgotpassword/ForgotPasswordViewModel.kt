/*
 * Runs the password-reset request. A malformed email fires the error event at once and sends
 * nothing. A valid one runs the restore request through the base class's launch, passing the
 * result to the message handler and any exception to the error handler.
 */
package ru.cynetro.tons.ui.forgotpassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import android.util.Patterns
import app.core.BaseViewModel
import app.core.Event
import app.core.ForgotPasswordErrorHandler
import app.core.AccountApiHolder
import app.core.ForgotPasswordMessageHandler
import app.core.RequestRestorePasswordCoroutine
import app.core.emit
import ru.cynetro.tons.data.model.Message
import ru.cynetro.tons.data.model.base.Result

class ForgotPasswordViewModel(
    val repository: AccountApiHolder
) : BaseViewModel() {

    private val _success = MutableLiveData<Event<Unit>>()
    val success: LiveData<Event<Unit>> = _success

    private val _error = MutableLiveData<Event<Unit>>()
    val error: LiveData<Event<Unit>> = _error

    private val _message = MutableLiveData<Event<String>>()
    val message: LiveData<Event<String>> = _message

    /** The sent event as ForgotPasswordMessageHandler fires it. */
    val successEvent get() = _success

    /**
     * A malformed email is refused on the spot; otherwise the server mails a link to the reset page.
     */
    fun requestRestorePassword(email: String) {
        // The whole string must match Android's email pattern, so "user@" fails here.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            _error.emit()
            return
        }
        // launch takes the request block, a result handler and a failure callback. The callback
        // ignores a null exception, so only real errors reach the error handler.
        launch(
            {
                @Suppress("UNCHECKED_CAST")
                RequestRestorePasswordCoroutine(this@ForgotPasswordViewModel, email).run() as Result<Message>
            },
            ForgotPasswordMessageHandler(this),
            { e -> e?.let(ForgotPasswordErrorHandler(this)) }
        )
    }
}
