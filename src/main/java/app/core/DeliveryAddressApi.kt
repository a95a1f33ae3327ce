/*
 * Declares suspending delivery-address operations: update by id or by mode, delete, fetch details,
 * create, and search by query and language. Each operation returns its outcome wrapped in a
 * Result.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.request.UpdateAddressRequest

interface DeliveryAddressApi {
    suspend fun updateAddress(
        id: String,
        updateAddressRequest: UpdateAddressRequest
    ): Result<DeliveryAddress>

    /**
     * Takes no address id, only the request and a mode value.
     */
    suspend fun updateAddressForMode(
        updateAddressRequest: UpdateAddressRequest,
        mode: Int
    ): Result<DeliveryAddress>

    suspend fun deleteAddress(id: String): Result<Boolean>

    suspend fun getAddressDetails(id: String): Result<DeliveryAddress>

    /**
     * Creation reuses UpdateAddressRequest as its body type.
     */
    suspend fun createAddress(createAddressRequest: UpdateAddressRequest): Result<DeliveryAddress>

    /**
     * Search and getAddress return the raw DeliveryAddressBaseResponse rather than a
     * DeliveryAddress.
     */
    suspend fun searchAddress(
        query: String,
        language: String
    ): Result<DeliveryAddressBaseResponse>

    suspend fun getAddress(id: String): Result<DeliveryAddressBaseResponse>
}
