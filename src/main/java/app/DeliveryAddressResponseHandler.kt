/*
 * A one-argument function object that handles a DeliveryAddressBaseResponse for
 * AddressListViewModel. It passes the view model's errors to showError, or forwards the response
 * to AddressListViewModel.handleResponse along with the captured address, position, store and the
 * current sortOrder.
 */
package app

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class DeliveryAddressResponseHandler(
    val viewModel: AddressListViewModel,
    val deliveryAddress: DeliveryAddress?,
    val position: Int,
    val selectedStore: Store?
) :
    Lambda<Unit>(1), Function1<DeliveryAddressBaseResponse, Unit> {
    override fun invoke(p1: DeliveryAddressBaseResponse) {
        // Only an empty, non-null list counts as an error: null data makes this check false and
        // goes on to handleResponse.
        if (p1.data?.isEmpty() == true) {
            showError(viewModel.errors)
        } else
            AddressListViewModel.handleResponse(
                viewModel,
                p1, deliveryAddress, viewModel.sortOrder, position, selectedStore
            )
    }
}
