/*
 * Creates an address by sending it to the API as an update-address request.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

suspend fun CreateAddress(obj: CreateAddressUseCase, deliveryAddress: DeliveryAddress) =
    obj.api.createAddress(deliveryAddress.asUpdateAddressRequest())
