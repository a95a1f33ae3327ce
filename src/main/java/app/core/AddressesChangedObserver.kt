/*
 * Observes a single-use LiveData event and asks the addresses activity to reload its addresses
 * only when getContentIfNotHandled returns non-null content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity

private class AddressesChangedObserver (private val activity: ConsumerAddressesActivity): Observer<Event<Unit>> {
    override fun onChanged(t: Event<Unit>) {
        t.getContentIfNotHandled()?.let {
            activity.reloadAddresses()
        }
    }
}
