/*
 * Casts each value to Event and shows its unhandled content, cast to String, as manager info; null
 * content shows nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.signinregisterguest.signin.SignInGuestActivity

class SignInGuestObserver2<T>(private val activity: SignInGuestActivity) : Observer<T> {

    override fun onChanged(value: T) {
        val url = (value as Event<*>).getContentIfNotHandled()
        if (url != null) {
            activity.showManagerInfo(url as String)
        }
    }
}
