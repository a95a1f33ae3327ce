package app.core

import android.app.Activity
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

/**
 * Once the account exists the screen's result becomes OK, so the screen that asked (request 184)
 * reloads as signed in.
 */
class RegisterGuestSuccessObserver(private val activity: RegisterGuestActivity) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        value.getContentIfNotHandled()?.let { activity.setResult(Activity.RESULT_OK) }
    }
}
