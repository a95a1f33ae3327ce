/*
 * Observer that passes each DeliveryAddressSelection's chosen address to AddressesFragment, then
 * adds the new addresses to the adapter and redraws it.
 */
package app.core

import androidx.lifecycle.Observer

class AddressesObserver<T>(val fragment: AddressesFragment) : Observer<T> {
    override fun onChanged(t: T) {
        val q = t as DeliveryAddressSelection
        fragment.updateSelectedAddress(q.selected)

        val list = q.newAddresses
        val list2 = q.newNotSupportedAddress
        fragment.addressesAdapter().run {
            totalCount = q.count
            // Lists are appended, not replaced, so they grow page by page.
            addresses.addAll(list)
            notSupportedAddresses.addAll(list2)
            notifyDataSetChanged()
        }
    }
}
