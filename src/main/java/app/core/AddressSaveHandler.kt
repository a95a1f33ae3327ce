/*
 * Handles a saved address: it does nothing when the id is null, otherwise optionally posts it to
 * addressChanges and then emits it to addressSaved whether or not shouldNotify is set.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressSaveHandler(
    val model: AddressEditViewModel,
    val shouldNotify: Boolean
) : Transformer<DeliveryAddress, Unit> {

    override fun invoke(address: DeliveryAddress) {
        if (address.id != null) {
            if (shouldNotify) {
                model.addressChanges.post(address)
            }
            model.addressSaved.tryEmit(address)
        }
    }
}
