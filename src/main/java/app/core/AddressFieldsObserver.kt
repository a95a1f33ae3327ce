/*
 * Observes an address value and flags each missing required field on the edit screen, after first
 * passing the area to the activity. Fields are only flagged here and never cleared.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditActivity

class AddressFieldsObserver<T>(val activity: AddressEditActivity) : Observer<T> {
    override fun onChanged(data: T) {
        // T must really be DeliveryAddress, or this cast throws ClassCastException.
        val address = data as DeliveryAddress
        val binding = activity.binding

        activity.setArea(address.area)

        if (address.area == null) binding.areaLayout.error = " "
        if (address.block.isNullOrBlank()) {
            binding.blockLayout.apply {
                error = " "
                requestFocus()
            }
        }
        if (address.street.isNullOrBlank()) {
            binding.streetLayout.apply {
                error = " "
                requestFocus()
            }
        }
        // Checks run block, street, house, so when several are blank the house field, which
        // requests focus last, keeps it; area gets an error but no focus request.
        if (address.houseBuildingNameAndNumber.isNullOrBlank()) {
            binding.houseLayout.apply {
                error = " "
                requestFocus()
            }
        }
    }
}
