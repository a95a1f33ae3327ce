/*
 * Deletes an address through the repository on the address dispatcher. If the delete succeeds with
 * non-null data, it updates the address's selected flag and, when asked, selects its area. The
 * repository result is returned in every case.
 */
package o

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class RemoveAddressConfirm {
    suspend fun removeAddressConfirm(
        model: AddressListViewModel,
        addressId: Int,
        address: DeliveryAddress,
        updateSelected: Boolean
    ): Result<*> {
        val userId = model.session.userId()

        val result = model.addressDependencies.let { dependencies ->
            withContext(dependencies.dispatcher) {
                dependencies.addressesRepository.deleteAddress(addressId)
            }
        }

        if (result.succeeded) {
            if (result.data != null) {
                address.selected = address.id == userId
                if (updateSelected) {
                    // When updateSelected is true but the address has no area, the method returns
                    // early and leaves the area holder unchanged.
                    val addressArea = address.area ?: return result
                    model.areaHolder.selectArea(addressArea)
                }
            }
        }

        return result
    }
}
