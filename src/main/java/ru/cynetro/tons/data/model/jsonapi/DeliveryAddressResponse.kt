/*
 * Maps one JSON:API resource of type "address" into mutable nullable fields, each bound to its
 * snake_case attribute name by @JsonProperty.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

/**
 * Unknown attributes are skipped instead of failing deserialization, and every field defaults to
 * null, so any missing attribute stays null. The "street" attribute is stored in the property
 * named steet, so Kotlin code must use that name. The id field carries the JSON:API resource
 * identifier.
 */
@Type("address")
@JsonIgnoreProperties(ignoreUnknown = true)
data class DeliveryAddressResponse(
        @Id
        @JsonProperty("id")
        var id: String? = null,
        @JsonProperty("area_id")
        var areaId: Int? = null,
        @JsonProperty("area_name")
        var areaName: String? = null,
        @JsonProperty("block")
        var block: String? = null,
        @JsonProperty("street")
        var steet: String? = null,
        @JsonProperty("house_building_name_and_number")
        var houseBuildingNameAndNumber: String? = null,
        @JsonProperty("office_or_apartment")
        var officeOrApartment: String? = null,
        @JsonProperty("avenue")
        var avenue: String? = null,
        @JsonProperty("floor")
        var floor: String? = null,
        @JsonProperty("location")
        var location: String? = null,
        @JsonProperty("label")
        var label: String? = null,
        @JsonProperty("paci")
        var paci: String? = null,
        @JsonProperty("default")
        var default: Boolean? = null
)
