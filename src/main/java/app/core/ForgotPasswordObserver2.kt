/*
 * Switches the forgot-password screen between loading and idle on each observed boolean.
 */
package app.core

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.forgotpassword.ForgotPasswordActivity

class ForgotPasswordObserver2(val activity: ForgotPasswordActivity) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        activity.binding.apply {
            // True shows only the progress bar, and false shows only the restore button.
            progressBar.isVisible = it
            btnRequestRestorePassword.isVisible = !it
        }
    }
}
