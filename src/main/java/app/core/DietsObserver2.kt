/*
 * Calls handleUpdate(3) once per unhandled Event, and a value that is not an Event fails the cast.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.diets.DietsActivity

class DietsObserver2<T>(private val activity: DietsActivity) : Observer<T?> {
    override fun onChanged(it: T?) {
        (it as Event<*>).getContentIfNotHandled()?.let { activity.handleUpdate(3) }
    }

}
