package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressMapEventObserver<T>(
    val activity: AddressMapActivity
) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(t: SingleUseValue<Unit>) {
        // The map handler runs only when take() returns a value rather than null.
        t.take()?.let {
            activity.handleMapEvent()
        }
    }
}
