/*
 * Switches the activity to state 4 when a LiveData emits an unhandled Event.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.possiblereplacements.PossibleReplacementsActivity

class PossibleReplacementsObserver<T>(
    private val activity: PossibleReplacementsActivity
) : Observer<T?> {
    override fun onChanged(it: T?) {
        // The value must be a non-null Event, or the cast throws.
        if ((it as Event<*>).getContentIfNotHandled() != null) {
            activity.showState(4)
        }
    }
}
