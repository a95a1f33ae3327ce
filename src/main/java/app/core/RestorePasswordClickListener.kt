package app.core

import android.view.View
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity

/**
 * Sends the entered email to ask for a password reset link.
 */
class RestorePasswordClickListener(
    private val activity: ForgotPasswordActivity,
    private val binding: ForgotPasswordBinding
) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.viewModel.requestRestorePassword(binding.etEmailForgotPassword.text.toString().trim())
    }
}
