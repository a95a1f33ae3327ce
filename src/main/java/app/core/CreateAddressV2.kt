/*
 * Sends the pair's address as an update request together with the pair's Int.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress

internal suspend fun AddressUseCase.CreateAddressV2.createAddressV2(address: Pair<DeliveryAddress, Int>) = repository.updateAddress(address.first.asUpdateAddressRequest(), address.second)
