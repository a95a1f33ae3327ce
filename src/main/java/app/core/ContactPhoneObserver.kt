/*
 * Advances the contact-by-phone activity to step 3 when a fresh event is observed.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

class ContactPhoneObserver<T> internal constructor(val activity: ContactByPhoneActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // Any observed value that is not an Event throws ClassCastException here.
        if ((it as Event<Unit>).contentIfNotHandled != null) {
            activity.showStep(3)
        }
    }
}
