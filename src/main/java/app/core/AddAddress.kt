/*
 * Creates a delivery address by running CreateAddress on the create-address use case's own
 * dispatcher and returning its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

suspend fun AddAddress(obj: AddressEditViewModel, deliveryAddress: DeliveryAddress) =
    obj.createAddressUseCase.let { useCase ->
        withContext(useCase.dispatcher) { CreateAddress(useCase, deliveryAddress) }
    }
