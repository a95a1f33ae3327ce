/*
 * Implements AddressesRepository on top of AddressesApi and turns raw address responses into
 * DeliveryAddress values. Single-address calls go through callDocument with
 * convertResponseToAddress as the mapper. createAddressV2 instead goes through safeApiCall, and
 * deleteAddress passes no mapper. The two list calls run safeApiCall, map every element of the
 * envelope through the same converter and rebuild DeliveryAddressBaseResponse with the original
 * links. The shared addressFields list fixes which fields the self-listing and single retrieval
 * requests ask for.
 */
package app.core

import o.AddressesApi
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressResponse
import ru.cynetro.tons.data.request.UpdateAddressRequest

/**
 * Wraps each AddressesApi call in a Result and converts DeliveryAddressResponse bodies to
 * DeliveryAddress before returning them.
 */
class AddressesRemoteRepository(
    private val api: AddressesApi
) : AddressesRepository {

    /**
     * The numeric id is sent as its decimal string, so 42 becomes "42". Unlike createAddress, the
     * API result comes back without passing through convertResponseToAddress.
     */
    override suspend fun createAddressV2(request: UpdateAddressRequest, addressId: Int): Result<DeliveryAddress> =
        safeApiCall { api.setOrderDeliveryAddress(addressId.toString(), request) }

    override suspend fun deleteAddress(addressId: String): Result<Boolean> =
        callDocument { api.deleteAddress(addressId) }

    override suspend fun createAddress(request: UpdateAddressRequest): Result<DeliveryAddress> =
        callDocument({ api.createAddress(request) }, ::convertResponseToAddress)

    /**
     * A null areaId becomes -1 and a null areaName becomes an empty string, so an Area is built
     * even when the response has no area. The other fields are copied as they are, and id goes
     * through toInt only when it is present.
     */
    fun convertResponseToAddress(response: DeliveryAddressResponse): DeliveryAddress =
        DeliveryAddress(
            area = Area(id = response.areaId ?: -1, name = response.areaName ?: ""),
            label = response.label,
            houseBuildingNameAndNumber = response.houseBuildingNameAndNumber,
            officeOrApartment = response.officeOrApartment,
            street = response.steet,
            block = response.block,
            avenue = response.avenue,
            location = response.location,
            id = response.id?.toInt(),
            floor = response.floor,
            paci = response.paci,
            default = response.default
        )

    override suspend fun getAllAddressesNext(url: String): Result<DeliveryAddressBaseResponse> {
        // Success depends only on result.data being non-null; result.throwable is read only when
        // there is no data.
        val result = safeApiCall { api.getAddressesByUrl(url) }
        val data = result.data
        // A present envelope with a null list still yields Success with null data. Links are
        // passed through unconverted.
        return if (data != null) {
            val listData = data.get()?.map(::convertResponseToAddress)
            Result.Success(DeliveryAddressBaseResponse(listData, data.links))
        } else {
            // Without data and without a cause, report a generic failure
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    companion object {
        /**
         * These names are joined with commas into one parameter, such as
         * "block,street,...,default", for getAllAddressesSelf and retrieveAddress.
         * getAllAddressesNext sends its url unchanged and adds no field list.
         */
        private val addressFields = listOf(
            "block",
            "street",
            "house_building_name_and_number",
            "office_or_apartment",
            "avenue",
            "floor",
            "location",
            "label",
            "paci",
            "area_id",
            "delivery_instructions",
            "area_name",
            "default"
        )
    }

    override suspend fun getAllAddressesSelf(
        userId: String,
        token: String
    ): Result<DeliveryAddressBaseResponse> {
        // The envelope is handled the same way as in getAllAddressesNext, but this first page is
        // fetched by user id and token with the field list.
        val result = safeApiCall { api.getAddresses(userId, token, addressFields.joinToString(",")) }
        val data = result.data
        return if (data != null) {
            val listData = data.get()?.map(::convertResponseToAddress)
            Result.Success(DeliveryAddressBaseResponse(listData, data.links))
        } else {
            // Without data and without a cause, report a generic failure
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    override suspend fun updateAddress(id: String, request: UpdateAddressRequest): Result<DeliveryAddress> =
        callDocument({ api.updateAddress(id, request) }, ::convertResponseToAddress)

    override suspend fun retrieveAddress(id: String): Result<DeliveryAddress> =
        callDocument({ api.getAddress(id, addressFields.joinToString(",")) }, ::convertResponseToAddress)

}
