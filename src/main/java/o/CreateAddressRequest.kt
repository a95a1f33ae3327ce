/*
 * Sends a new delivery address to the server as a coroutine block: the address becomes an update
 * request, and the repository's Result is returned unchanged for the caller to handle.
 */
package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The save of a new address. Launched by o.ViewClickListener kind 5. */
class CreateAddressRequest(
    private val model: AddressEditViewModel,
    private val address: DeliveryAddress,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Result<DeliveryAddress> {
    override suspend fun invoke(scope: CoroutineScope) = model.deliveryAddressRepository.createAddress(address.asUpdateAddressRequest())
}
