/*
 * Observes one-shot events and calls navigateTo(1) on the home location activity only when the
 * event's content has not been handled yet.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity

class HomeLocationObserver<T>(private val activity: HomeLocationActivity) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        val content: T? = event.contentIfNotHandled()
        content?.let {
            activity.navigateTo(1)
        }
    }
}
