/*
 * Returns a callback that updates the address store and skips addresses without an id.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

fun AddressUpdater(model: AddressEditViewModel) = { da: DeliveryAddress ->
    if (da.id != null) model.addressStore.update(da)
}
