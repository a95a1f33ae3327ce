/*
 * Switches the checkout activity to mode 3 whenever an observed Event carries non-null content;
 * null content is ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

class CheckoutModeObserver<T>(private val activity: AddressCheckoutActivity) : Observer<T> {

    override fun onChanged(data: T) {
        val content = (data as Event<*>).content
        if (content != null) {
            activity.showMode(3)
        }
    }
}
