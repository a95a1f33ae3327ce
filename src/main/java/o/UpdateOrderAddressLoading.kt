package o

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The order's address is being sent: the form shows its progress. */
class UpdateOrderAddressLoading(private val model: AddressEditViewModel) : () -> Unit {
    override fun invoke() = model.onSaveStarted()
}
