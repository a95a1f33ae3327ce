package o

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The address update failed: the progress ends and the error is shown. */
class UpdateAddressError(private val model: AddressEditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.onAddressError(error)
}
