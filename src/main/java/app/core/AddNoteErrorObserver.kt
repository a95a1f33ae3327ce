/*
 * Shows a parsed error on the add-note screen only when the pair's second value equals the
 * activity's pendingRequestCode. Errors from other requests are dropped.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.addnote.AddNoteActivity

class AddNoteErrorObserver<T>(
    private val activity: AddNoteActivity
) : Observer<T> {

    override fun onChanged(value: T) {
        val arguments = value as Pair<Throwable, Int>
        activity.run {
            val error = arguments.first
            val requestId = arguments.second
            if (pendingRequestCode == requestId) {
                error.parse().also { showError(it) }
            }
        }
    }
}
