/*
 * Deletes an address through the use case's repository, passing the id as text.
 */
package app.core

import ru.cynetro.tons.domain.deliveryaddresses.AddressUseCase

suspend fun AddressUseCase.deleteAddress(addressId: Int) =
    repository.delete(addressId.toString())
