/*
 * When an event's single-use value can be taken, passes 184 and a RegisterGuestActivity intent to
 * launchForResult. A value that is already taken yields null, and nothing is launched.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.home.HomeActivity
import ru.cynetro.tons.ui.signinregisterguest.register.RegisterGuestActivity

class HomeActivityChangeListener<T>(private val activity: HomeActivity) : Observer<T> {

    override fun onChanged(onEvent: T) {
        (onEvent as SingleUseValue<*>).take()?:return
        activity.launchForResult(184, Intent(activity, RegisterGuestActivity::class.java))
    }
}
