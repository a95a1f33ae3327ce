package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.oj4
import app.core.zh1
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.DeliveryAddress

@oj4("places")
data class AddressResponse(
    @cv1("id")
    @zh1
    val id: String? = "",
    @cv1("area_id")
    val areaId: Int? = 0,
    @cv1("area_name")
    val areaName: String? = "",
    @cv1("block")
    val block: String? = "",
    @cv1("house_building_name_and_number")
    val houseBuildingNameAndNumber: String? = "",
    @cv1("street")
    val street: String? = "",
    @cv1("latitude")
    val latitude: String? = "",
    @cv1("longitude")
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
        // The area id is left empty; only the name, cost and label are filled.
        val area = Area(
            id = "",
            name = areaName.orEmpty(),
            cost = areaId ?: -1,
            display_name = label
        )
        return DeliveryAddress(
            area = area,
            address = label,
            building_name_number = houseBuildingNameAndNumber,
            street_number = street.removeStreetLabel(),
            // second word of the block when there is one, otherwise the block as is
            block_number = block?.split(" ")?.takeIf { it.size > 1 }?.get(1) ?: block,
            coordinates = "$latitude,$longitude"
        )
    }
}
