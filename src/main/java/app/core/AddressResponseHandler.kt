/*
 * Function object that forwards a delivery-address response to the list view model, adding the
 * address, list position and store given at construction.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

internal class AddressResponseHandler(
    private val model: AddressListViewModel,
    private val address: DeliveryAddress,
    private val position: Int,
    private val store: Store
) : (DeliveryAddressBaseResponse) -> Unit {
    override fun invoke(response: DeliveryAddressBaseResponse) {
        // The progress text is read from the model on each call, not captured when the handler is
        // built.
        model.processAddressResponse(response, address, model.progressDialogText, position, store)
    }
}
