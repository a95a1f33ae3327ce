package ru.cynetro.tons.data.request

import app.core.JsonFieldName

/**
 * Every field, including the default flag and location, is a nullable string; the annotations fix
 * the JSON keys, so renaming a property leaves them unchanged.
 */
data class UpdateAddressRequest(
    @JsonFieldName("area_id") val areaId: String?,
    @JsonFieldName("label") val label: String?,
    @JsonFieldName("block") val block: String?,
    @JsonFieldName("street") val street: String?,
    @JsonFieldName("house_building_name_and_number") val houseOrBuildingNumber: String?,
    @JsonFieldName("avenue") val avenue: String?,
    @JsonFieldName("office_or_apartment") val officeOrApartment: String?,
    @JsonFieldName("floor") val floor: String?,
    @JsonFieldName("default") val default: String?,
    @JsonFieldName("paci") val paci: String?,
    @JsonFieldName("delivery_instructions") val deliveryInstruction: String?,
    @JsonFieldName("location") val location: String?
)
