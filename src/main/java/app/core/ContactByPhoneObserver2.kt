/*
 * Finishes the contact-by-phone activity with result 1 the first time an unhandled Event arrives;
 * handled events are ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

class ContactByPhoneObserver2<T>(private val activity: ContactByPhoneActivity) : Observer<T> {
    override fun onChanged(content: T) {
        (content as Event<*>).getContentIfNotHandled()?.let {
            activity.setResultAndFinish(1)
        }
    }
}
