/*
 * Handles an address pick by id, clearing the pending state and, when the id matches one of the
 * view model's addresses, making it the selected address.
 */
package app.core

import ru.cynetro.tons.ui.homelocation.HomeLocationActivity

class AddressSelectHandler(private val activity: HomeLocationActivity) : (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        val viewModel = activity.viewModel
        MessagesCommands.clear(viewModel.pendingState)
        // A null or unknown id matches nothing, so the selection and the second clear are skipped.
        val address = viewModel.addresses.firstOrNull { it.id == p1 }
        if (address != null) {
            viewModel.selectedAddress.value = address
            MessagesCommands.clear(viewModel.addressSelectedCommand)
        }
    }
}
