package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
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

    /** Where the paging continuations run their calls. */
    val dispatcher: CoroutineDispatcher
        get() = Dispatchers.IO

    /** The page a next link names ([getAllAddressesNext]), as the address screens' paging loads it. */
    suspend fun loadDeliveryAddresses(url: String): Result<DeliveryAddressBaseResponse> = getAllAddressesNext(url)
    suspend fun loadAddressesPage(url: String): Result<DeliveryAddressBaseResponse> = getAllAddressesNext(url)
    suspend fun getAllAddressesSelf(userId: String, token: String): Result<DeliveryAddressBaseResponse>
    suspend fun updateAddress(id: String, request: UpdateAddressRequest): Result<DeliveryAddress>

    /** Sets the order's delivery address ([createAddressV2]), as CreateAddressV2 calls it. */
    suspend fun updateAddress(request: UpdateAddressRequest, orderId: Int): Result<DeliveryAddress> = createAddressV2(request, orderId)

    /** Saves an edited address through UpdateAddressRemote, as UpdateDeliveryAddress calls it. */
    suspend fun updateDeliveryAddress(address: DeliveryAddress): Result<DeliveryAddress> =
        o.UpdateAddressRemote().updateAddressRemote(o.AddressUseCase(this), address)

    /** Deletes a saved address ([deleteAddress]), as DeleteAddress calls it. */
    suspend fun delete(addressId: String): Result<Boolean> = deleteAddress(addressId)
    suspend fun retrieveAddress(id: String): Result<DeliveryAddress>
}
