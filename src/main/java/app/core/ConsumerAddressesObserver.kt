/*
 * Each addresses update marks the screen as state 2, shows the update's title and replaces the
 * adapter's items with the update's addresses.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.consumeraddresses.ConsumerAddressesActivity

internal class ConsumerAddressesObserver<T>(private val activity: ConsumerAddressesActivity) :
    Observer<AddressesUpdate> {
    override fun onChanged(addressesUpdate: AddressesUpdate) {
        activity.showState(2)
        activity.showTitle(addressesUpdate.title)
        val adapter = activity.adapter()
        val addresses: List<DeliveryAddress> = addressesUpdate.addresses
        // The adapter's own list is cleared and refilled rather than replaced, then fully redrawn;
        // an empty update leaves the list empty.
        adapter.items.clear()
        adapter.items.addAll(addresses)
        adapter.notifyDataSetChanged()
    }
}
