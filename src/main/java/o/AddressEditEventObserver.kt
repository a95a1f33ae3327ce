/*
 * Forwards every address-edit event to the activity as handleEvent(1) and ignores the event's
 * content.
 */
package o

import androidx.lifecycle.Observer
import app.core.Event
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressEditEventObserver(
    val activity: AddressEditActivity
) : Observer<Event<Unit>> {

    override fun onChanged(it: Event<Unit>) {
        activity.handleEvent(1)
    }
}
