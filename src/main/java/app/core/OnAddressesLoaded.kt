/*
 * A one-argument function object that passes loaded addresses to
 * AddressListViewModel.updateAddresses, along with the model's store and sort order as read at
 * call time.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class OnAddressesLoaded(private val model: AddressListViewModel) :
    Lambda<Unit>(1),
    Function1<DeliveryAddressBaseResponse, Unit> {

    override fun invoke(addresses: DeliveryAddressBaseResponse) {
        AddressListViewModel.updateAddresses(model, addresses, model.storeProvider.getStore(), model.sortOrder)
    }
}
