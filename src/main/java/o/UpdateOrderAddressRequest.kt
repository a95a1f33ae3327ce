package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

/** The save of an order's delivery address (edit mode, mode 2): the address becomes the order's. Launched by o.ViewClickListener kind 5. */
class UpdateOrderAddressRequest(
    private val model: AddressEditViewModel,
    private val address: DeliveryAddress,
    private val orderId: Int,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Result<DeliveryAddress> {
    override suspend fun invoke(scope: CoroutineScope) = model.deliveryAddressRepository.createAddressV2(address.asUpdateAddressRequest(), orderId)
}
