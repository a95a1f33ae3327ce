/*
 * Disables the add-note save button once the observed progress equals the activity's maxCount;
 * nothing here enables it again.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class SaveButtonLockObserver(private val activity: AddNoteActivity) : Observer<Int> {
    override fun onChanged(progress: Int) {
        if (activity.maxCount == progress) {
            activity.binding().saveButton.isEnabled = false
        }
    }
}
