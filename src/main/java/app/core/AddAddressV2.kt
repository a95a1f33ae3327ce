/*
 * Creates an address through the V2 use case on that use case's dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

suspend fun AddAddressV2(obj: AddressEditViewModel, deliveryAddress: DeliveryAddress, id: Int) =
    obj.createAddressV2UseCase.let { useCase ->
        withContext(useCase.dispatcher) { CreateAddressV2(useCase, Pair(deliveryAddress, id)) }
    }
