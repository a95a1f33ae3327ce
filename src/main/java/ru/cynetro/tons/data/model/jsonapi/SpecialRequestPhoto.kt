/*
 * Holds one special_request_photo JSON:API resource: its id and photo url.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type

/**
 * Both properties default to null, which gives the class a no-argument constructor.
 */
@Type("special_request_photo")
data class SpecialRequestPhoto(
    @Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("url")
    val url: String? = null
)
