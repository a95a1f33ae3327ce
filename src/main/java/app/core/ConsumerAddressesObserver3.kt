/*
 * Observes events and switches the addresses activity to state 1 when an event yields content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity

class ConsumerAddressesObserver3<T>(private val activity: ConsumerAddressesActivity) :
    Observer<Event<T>> {
    override fun onChanged(event:Event<T>): Unit {
        // Only non-null content triggers the state change, and the content value itself is never
        // used.
        event.getContentIfNotHandled()?.let {
            activity.showState(1)
        }
    }
}
