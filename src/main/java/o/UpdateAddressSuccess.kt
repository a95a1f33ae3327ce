package o

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The address update is saved: the edit screen closes with its result. */
class UpdateAddressSuccess(
    private val model: AddressEditViewModel, private val isDefault: Boolean
) : (DeliveryAddress) -> Unit {
    override fun invoke(saved: DeliveryAddress) = model.onAddressSaved(isDefault)
}
