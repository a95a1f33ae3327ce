/*
 * Sends an address update to the repository, passing the address id as a string along with its
 * request form.
 */
package o

import ru.cynetro.tons.data.model.DeliveryAddress

class UpdateAddressRemote {
    suspend fun updateAddressRemote(useCase: AddressUseCase, address: DeliveryAddress) = useCase.repository
        .updateAddress(address.id.toString(), address.asUpdateAddressRequest())
}
