/*
 * Shows each message event on the address edit screen once and skips events that were already
 * handled.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressEditMessageObserver(private val activity: AddressEditActivity) : Observer<Event<String>> {
    override fun onChanged(message: Event<String>) {
        message.getContentIfNotHandled()?.let {
            activity.showMessage(it)
        }
    }
}
