/*
 * When the event's contentIfNotHandled is non-null, the activity sets RESULT_OK and finishes,
 * returning control to whatever started it.
 */
package app.core

import android.app.Activity
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.homelocation.HomeLocationActivity

class HomeLocationObserver3<T>(private val activity: HomeLocationActivity) : Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        value.contentIfNotHandled?.let {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
