/*
 * Switches the address edit screen to mode 2 once per event. An event already handled is ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressEditObserver<T>(
    private val activity: AddressEditActivity
) : Observer<T> {

    override fun onChanged(it: T) {
        (it as Event<Unit>).getContentIfNotHandled()?.also {
            activity.setMode(2)
        }
    }
}
