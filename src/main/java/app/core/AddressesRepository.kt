package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.request.UpdateAddressRequest

/**
 * The customer's saved delivery addresses on the server.
 */
interface AddressesRepository {
    suspend fun createAddressV2(request: UpdateAddressRequest, addressId: Int): Result<DeliveryAddress>
    suspend fun deleteAddress(addressId: String): Result<Boolean>

    /** Deletes the address by its numeric id. */
    suspend fun deleteAddress(addressId: Int): Result<Boolean> = deleteAddress(addressId.toString())
    suspend fun createAddress(request: UpdateAddressRequest): Result<DeliveryAddress>
    suspend fun getAllAddressesNext(url: String): Result<DeliveryAddressBaseResponse>
    suspend fun getAllAddressesSelf(userId: String, token: String): Result<DeliveryAddressBaseResponse>
    suspend fun updateAddress(id: String, request: UpdateAddressRequest): Result<DeliveryAddress>
    suspend fun retrieveAddress(id: String): Result<DeliveryAddress>
}
