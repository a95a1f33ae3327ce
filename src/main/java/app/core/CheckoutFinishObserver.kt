/*
 * Closes the address checkout screen with result 1 when an event arrives whose content
 * getContentIfNotHandled still returns; a null result is ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

class CheckoutFinishObserver<T>(val activity: AddressCheckoutActivity) : Observer<T> {
    override fun onChanged(data: T) {
        // T must be an Event, or this cast throws.
        val dataEvent = data as Event<*>
        val dataContent = dataEvent.getContentIfNotHandled()

        if (dataContent != null) {
            activity.finishWithResult(1)
        }
    }
}
