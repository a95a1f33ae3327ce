/*
 * Shows each emitted error's message on the home screen; null errors or errors without a message
 * are skipped.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.home.HomeActivity

class HomeErrorObserver(private val activity: HomeActivity) : Observer<Throwable?> {

    override fun onChanged(t: Throwable?) {
        t?.message?.let { message -> activity.showMessage(message) }
    }
}
