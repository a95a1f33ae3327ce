/*
 * Passes each event's consumed content, when not null, to the diets activity as a message string.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.diets.DietsActivity

class DietsObserver<T>(private val activity: DietsActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as Event<*>).consume()?.let { activity.showMessage(it as String) }
    }
}
