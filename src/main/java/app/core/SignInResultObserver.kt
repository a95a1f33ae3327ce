/*
 * On every change of the observed single-use value, sets RESULT_OK on the sign-in activity and
 * finishes it, without reading the value.
 */
package app.core

import android.app.Activity
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

class SignInResultObserver(val activity: SignInGuestActivity) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(it: SingleUseValue<Unit>) {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
