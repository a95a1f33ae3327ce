/*
 * For an Event whose content has not been handled yet, calls setState(1) on HomeLocationActivity.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity

class HomeLocationObserver2<T> (
    val activity: HomeLocationActivity
) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.contentIfNotHandled?.let {
            activity.setState(1)
        }
    }

}
