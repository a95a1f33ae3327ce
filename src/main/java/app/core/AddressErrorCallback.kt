/*
 * Forwards each failure it is invoked with to the address edit view model's error handler.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressErrorCallback(private val model: AddressEditViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.onAddressError(error)
    }
}
