package app.core

import app.core.mo2
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressMapObserver<T>(val activity: AddressMapActivity) : mo2<T> {
    override fun onChanged(it: T) {
        // Each value must be a non-null String, or the cast throws.
        showAddress(activity,it as String)
    }

}
