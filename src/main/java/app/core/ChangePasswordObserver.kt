/*
 * Shows the String carried by a not-yet-handled Event as a snackbar on ChangePasswordActivity.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.changepassword.ChangePasswordActivity

class ChangePasswordObserver(
    val activity: ChangePasswordActivity
) : Observer<Event<String>> {
    override fun onChanged(event: Event<String>) {
        // A null result skips the snackbar.
        event.getContentIfNotHandled()?.let {
            activity.showSnackbar(it)
        }
    }

}
