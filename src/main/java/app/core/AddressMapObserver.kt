/*
 * Casts each observed value to String and passes it, with the activity, to showAddress.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressMapObserver<T>(val activity: AddressMapActivity) : Observer<T> {
    override fun onChanged(it: T) {
        showAddress(activity,it as String)
    }

}
