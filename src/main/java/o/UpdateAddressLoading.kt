package o

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The address update is being sent: the form shows its progress. */
class UpdateAddressLoading(private val model: AddressEditViewModel) : () -> Unit {
    override fun invoke() = model.onSaveStarted()
}
