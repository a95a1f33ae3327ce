package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress

@Type("places")
data class AddressResponse(
    @JsonProperty("id")
    @Id
    val id: String? = "",
    @JsonProperty("area_id")
    val areaId: Int? = 0,
    @JsonProperty("area_name")
    val areaName: String? = "",
    @JsonProperty("block")
    val block: String? = "",
    @JsonProperty("house_building_name_and_number")
    val houseBuildingNameAndNumber: String? = "",
    @JsonProperty("street")
    val street: String? = "",
    @JsonProperty("latitude")
    val latitude: String? = "",
    @JsonProperty("longitude")
    val longitude: String? = ""
) {
    companion object {
        const val STREET = "street"
        const val STREET_AR = "شارع"
    }

    // Drops the English and Arabic "street" words, ignoring case
    private fun String?.removeStreetLabel(): String? {
        return this?.replace(STREET, "", true)?.replace(STREET_AR, "", true)
    }

    fun toDeliveryAddress(): DeliveryAddress {
        // A null area name or street appears as "null". For example, "North" and "Street 5" give
        // "North -  5".
        val label = listOf(areaName, street.removeStreetLabel()).joinToString(" - ")
        // The governorate is left empty; only the name, id and label are filled.
        val area = Area(
            governorate = "",
            name = areaName.orEmpty(),
            id = areaId ?: -1,
            deliveryAddressLabel = label
        )
        return DeliveryAddress(
            area = area,
            label = label,
            houseBuildingNameAndNumber = houseBuildingNameAndNumber,
            street = street.removeStreetLabel(),
            // second word of the block when there is one, otherwise the block as is
            block = block?.split(" ")?.takeIf { it.size > 1 }?.get(1) ?: block,
            location = "$latitude,$longitude"
        )
    }
}
