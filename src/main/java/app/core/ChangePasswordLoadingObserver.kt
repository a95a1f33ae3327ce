/*
 * Drives the change-password screen's loading state: a true value shows the progress bar and hides
 * the save button, and false reverses both.
 */
package app.core

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.changepassword.ChangePasswordActivity

class ChangePasswordLoadingObserver<T>(private val activity: ChangePasswordActivity) : Observer<T> {
    override fun onChanged(value: T) {
        with(activity.viewBinding) {
            // The observed value must be a Boolean at runtime; any other type throws on this cast.
            progressBar.isVisible = value as Boolean
            buttonSave.isGone = value as Boolean
        }
    }
}
