package o

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The new address is being sent: the form shows its progress. */
class CreateAddressLoading(private val model: AddressEditViewModel) : () -> Unit {
    override fun invoke() = model.onSaveStarted()
}
