/*
 * Switches the address-edit activity to state 3 each time an observed Event yields content not yet
 * handled; values must be Events.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressEditEventObserver<T>(private val activity: AddressEditActivity) : Observer<T> {
    override fun onChanged(t: T) {
        if ((t as Event<*>).getContentIfNotHandled() != null) {
            activity.showState(3)
        }
    }
}
