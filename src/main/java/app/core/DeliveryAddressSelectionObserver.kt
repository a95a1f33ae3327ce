/*
 * Observes a DeliveryAddressSelection and pushes it into the DeliveryAddressesScreen: it shows
 * state 2, sets the selected address, then refills the adapter.
 */
package app.core

import androidx.lifecycle.Observer

class DeliveryAddressSelectionObserver<T>(val coyote: DeliveryAddressesScreen) : Observer<T?> {
    override fun onChanged(t: T?) {
        val deliveryAddressSelection = t as DeliveryAddressSelection?
        coyote.showState(2)
        coyote.setSelectedAddress(deliveryAddressSelection!!.selected)
        val adapter = coyote.getAdapter()
        adapter.selectedPosition = deliveryAddressSelection.position
        // Each list is cleared before adding, so every update replaces the contents rather than
        // appending.
        adapter.addresses.clear()
        adapter.addresses.addAll(deliveryAddressSelection.addresses)
        adapter.notSupportedAddresses.clear()
        adapter.notSupportedAddresses.addAll(deliveryAddressSelection.notSupportedAddresses)
        adapter.notifyDataSetChanged()
    }

}
