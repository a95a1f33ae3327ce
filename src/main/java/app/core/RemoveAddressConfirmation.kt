/*
 * Confirmation callback that, when invoked, posts its captured address to the list view model's
 * removal event.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

internal class RemoveAddressConfirmation(
    private val viewModel: AddressListViewModel,
    private val address: DeliveryAddress,
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        viewModel.removeAddress.post(address)
    }
}
