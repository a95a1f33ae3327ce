/*
 * Closes the add-note activity when an observed event still has unhandled content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.addnote.AddNoteActivity

fun AddNoteObserver(activity: AddNoteActivity) = Observer<Event<Unit>> {
    if (it.getContentIfNotHandled() != null) {
        activity.finish()
    }
}
