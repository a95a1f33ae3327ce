/*
 * Shows a forgot-password message in a snackbar only when the event yields content; a null from
 * getContentIfNotHandled shows nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity

internal class ForgotPasswordMessageObserver(private val activity: ForgotPasswordActivity) :
    Observer<Event<String>> {
    override fun onChanged(event: Event<String>) {
        event.getContentIfNotHandled()?.let { message ->
            activity.showSnackbar(message)
        }
    }
}
