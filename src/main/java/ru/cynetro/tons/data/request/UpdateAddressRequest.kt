/*
 * Gson request body for an address, sent as snake_case JSON keys. Every field is a nullable
 * String, including default and location, and each can be left null.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

/**
 * houseOrBuildingNumber is sent under the key house_building_name_and_number, so renaming the
 * property does not change the JSON.
 */
data class UpdateAddressRequest(
    @SerializedName("area_id") val areaId: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("block") val block: String?,
    @SerializedName("street") val street: String?,
    @SerializedName("house_building_name_and_number") val houseOrBuildingNumber: String?,
    @SerializedName("avenue") val avenue: String?,
    @SerializedName("office_or_apartment") val officeOrApartment: String?,
    @SerializedName("floor") val floor: String?,
    @SerializedName("default") val default: String?,
    @SerializedName("paci") val paci: String?,
    @SerializedName("delivery_instructions") val deliveryInstruction: String?,
    @SerializedName("location") val location: String?
)
