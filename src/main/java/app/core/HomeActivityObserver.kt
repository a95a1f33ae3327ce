/*
 * Observer that casts each change to Event and calls handleEvent only when getContentIfNotHandled
 * gives non-null.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.home.HomeActivity

class HomeActivityObserver<T>(private val homeActivity: HomeActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<Unit>).getContentIfNotHandled()?.let {
            homeActivity.handleEvent()
        }
    }
}
