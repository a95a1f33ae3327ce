/*
 * Shows the progress bar and hides the guest login button while the observed Boolean is true, and
 * does the reverse when it is false.
 */
package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

class SignInGuestObserver<T>(val activity: SignInGuestActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val visible = value as Boolean
        with(activity.binding) {
            progressBar.visibility = if (visible) View.VISIBLE else View.GONE
            buttonLoginGuest.visibility = if (!visible) View.VISIBLE else View.GONE
        }
    }
}
