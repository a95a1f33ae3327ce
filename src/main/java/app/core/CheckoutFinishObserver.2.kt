/*
 * Observer that finishes the checkout screen with a result; an event already handled yields null
 * and is ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

class CheckoutFinishObserver<T>(val activity: AddressCheckoutActivity) : Observer<T> {
    override fun onChanged(t: T) {
        (t as SingleUseEvent<*>).getContentIfNotHandled()?.let {
            activity.finishWithResult()
        }
    }
}
