/*
 * Moves the diets screen to page 1 once per event; the event's content is ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.diets.DietsActivity

class DietsObserver3<T>(val activity: DietsActivity) : Observer<T> {

    override fun onChanged(value: T) {
        (value as Event<*>).getContentIfNotHandled()?.let {
            activity.setPage(1)
        }
    }
}
