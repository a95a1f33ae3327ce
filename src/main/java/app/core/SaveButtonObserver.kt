/*
 * Enables the save button when the emitted position matches selectedPosition; no branch here ever
 * disables it.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class SaveButtonObserver<T>(val activity: AddNoteActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val i = (t as Number).toInt()
        if (activity.selectedPosition == i)
            activity.binding().saveButton.isEnabled = true
    }
}
