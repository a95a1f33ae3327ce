package o

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The order's address is saved: the edit screen closes with its result. */
class UpdateOrderAddressSuccess(
    private val model: AddressEditViewModel
) : (DeliveryAddress) -> Unit {
    override fun invoke(saved: DeliveryAddress) = model.onAddressSaved(false)
}
