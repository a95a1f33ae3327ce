package ru.cynetro.tons.data.model.jsonapi

import app.core.cv1
import app.core.ju1
import app.core.oj4
import app.core.zh1

/**
 * Every field is a nullable var defaulting to null, so the no-argument constructor gives an empty
 * instance that can be filled later. Because default is Boolean?, null stays distinct from false.
 */
@oj4("address")
@ju1(ignoreUnknown = true)
data class DeliveryAddressResponse(
        @zh1
        @cv1("id")
        var id: String? = null,
        @cv1("area_id")
        var areaId: Int? = null,
        @cv1("area_name")
        var areaName: String? = null,
        @cv1("block")
        var block: String? = null,
        @cv1("street")
        var steet: String? = null,
        @cv1("house_building_name_and_number")
        var houseBuildingNameAndNumber: String? = null,
        @cv1("office_or_apartment")
        var officeOrApartment: String? = null,
        @cv1("avenue")
        var avenue: String? = null,
        @cv1("floor")
        var floor: String? = null,
        @cv1("location")
        var location: String? = null,
        @cv1("label")
        var label: String? = null,
        @cv1("paci")
        var paci: String? = null,
        @cv1("default")
        var default: Boolean? = null
)
