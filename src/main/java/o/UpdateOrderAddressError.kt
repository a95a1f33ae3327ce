package o

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The order's address failed: the progress ends and the error is shown. */
class UpdateOrderAddressError(private val model: AddressEditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.onAddressError(error)
}
