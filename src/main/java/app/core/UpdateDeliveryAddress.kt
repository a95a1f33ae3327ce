/*
 * Runs the repository's address update on the repository's dispatcher and returns its result to
 * the suspending caller.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

suspend fun AddressEditViewModel.updateDeliveryAddress(deliveryAddress: DeliveryAddress) =
        withContext(repository.dispatcher) {
            repository.updateDeliveryAddress(deliveryAddress)
        }
