/*
 * Shows each string event as a message on the contact-by-phone screen; when getContentIfNotHandled
 * returns null, nothing is shown.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.contact.ContactByPhoneActivity

class ContactByPhoneObserver3(
    private val activity: ContactByPhoneActivity
) : Observer<Event<String>> {
    override fun onChanged(event: Event<String>) {
        event.getContentIfNotHandled()?.let {
            activity.showMessage(it)
        }
    }
}
