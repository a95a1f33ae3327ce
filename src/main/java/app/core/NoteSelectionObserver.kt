/*
 * Observer that turns each numeric emission into an Int and selects that position on the note
 * screen.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class NoteSelectionObserver<T>(val activity: AddNoteActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val i = t as Number
        activity.updateSelection(i.toInt(), true)
    }
}
