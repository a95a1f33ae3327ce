/*
 * Returns a save callback that shows an error for an address with no area, and otherwise saves it.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

fun AddressSaver(model: AddressMapViewModel, i: Int, isDefaultAddress: Boolean): (DeliveryAddress) -> Unit = { newAddress: DeliveryAddress ->
    if (newAddress.area == null)
        showError(model.messages)
    else
        model.saveAddress(newAddress.copy(areaId = i.toString()), isDefaultAddress)
}
