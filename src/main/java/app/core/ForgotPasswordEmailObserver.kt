/*
 * Sets the forgot-password email error on the activity's email input when an Event arrives whose
 * content has not yet been handled. An Event that was already handled leaves the field as it is.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity

class ForgotPasswordEmailObserver<T>(private val activity: ForgotPasswordActivity): Observer<T> {
    override fun onChanged(data: T) {
        (data as Event<Unit>).getContentIfNotHandled()?.run {
            activity.binding.emailInput.error = activity.getString(R.string.forgot_password_email_error)
        }
    }
}
