/*
 * Ends the guest registration screen with RESULT_OK whenever a value is observed.
 */
package app.core

import android.app.Activity
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

class RegisterGuestResultObserver<T>(
    @JvmField val activity: RegisterGuestActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val message = value as Event<String>
        // The result is set before finish() so that the calling screen receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
