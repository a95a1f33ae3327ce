/*
 * Casts each value to an Event and finishes the activity with its result whenever
 * getContentIfNotHandled returns non-null content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.specialrequest.SpecialRequestActivity

class SpecialRequestObserver<T>(val activity: SpecialRequestActivity) : Observer<T> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: T) {
        (value as Event<Unit>).getContentIfNotHandled()?.let {
            activity.finishWithResult()
        }
    }
}
