/*
 * Observer that finishes the add-note screen with result code 3 when an event arrives.
 */
package o

import androidx.lifecycle.Observer
import app.core.Event
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class AddNoteFinishObserver(
    private val activity: AddNoteActivity
) : Observer<Event<Unit>> {

    override fun onChanged(event: Event<Unit>) {
        // Events whose content comes back null are ignored.
        if (event.getContentIfNotHandled() != null) {
            activity.finishWithResult(3)
        }
    }
}
