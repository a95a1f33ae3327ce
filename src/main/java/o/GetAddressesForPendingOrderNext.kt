/*
 * Passes the fetch of a pending order's addresses to the list view model's pendingOrderAddresses.
 */
package o

import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class GetAddressesForPendingOrderNext {
    suspend fun getAddressesForPendingOrderNext(model: AddressListViewModel, orderId: String): Any? {
        return model.pendingOrderAddresses.fetchAddresses(orderId)
    }
}
