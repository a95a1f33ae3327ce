package app.core

import android.app.Activity
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

class SignInResultObserver<T>(val activity: SignInGuestActivity) : Observer<Event> {
    /**
     * Any event, whatever its content, closes the sign-in screen with RESULT_OK.
     */
    override fun onChanged(it: Event) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
