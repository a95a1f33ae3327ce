/*
 * Describes a JSON:API resource of type area, with an id, a name and a governorate that are each
 * nullable and null by default.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("area")
data class AreaResponse(
    @JsonProperty("id")
    @Id
    var id: String? = null,
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("governorate")
    var governorate: String? = null
)
