/*
 * Watches for single-use values and switches the activity to state 3 each time take() yields
 * non-null content; null content does nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity

class AddressesObserver2<T>(private val activity: ConsumerAddressesActivity) : Observer<T> {

    override fun onChanged(t: T) {
        (t as SingleUseValue<*>).take()?.also {
            activity.changeState(3)
        }
    }
}
