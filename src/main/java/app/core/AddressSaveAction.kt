/*
 * Saves an edited address only when it has an id. It also goes to the local store when isLocal is
 * set, and then always goes through addressSaver.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressSaveAction(val model: AddressEditViewModel, val isLocal: Boolean) : (DeliveryAddress) -> Unit {
    override fun invoke(p1: DeliveryAddress) {
        model.apply {
            p1.id?.let { id ->
                if (isLocal) localStore.save(p1)
                addressSaver.save(p1)
            }
        }
    }
}
