/*
 * Passes any Throwable it receives to the address edit view model's onAddressError.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressErrorHandler(private val viewModel: AddressEditViewModel) : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) = viewModel.onAddressError(error)  
}
