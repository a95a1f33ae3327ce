/*
 * Observes one-shot events and calls refresh(1) on the replacements activity when an event's
 * content is not yet handled; the content itself is unused.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity

class PossibleReplacementsObserver2<T>(private val activity: PossibleReplacementsActivity) :
    Observer<Event<*>> {
    override fun onChanged(event: Event<*>) {
        event.getContentIfNotHandled()?.apply { activity.refresh(1) }
    }
}
