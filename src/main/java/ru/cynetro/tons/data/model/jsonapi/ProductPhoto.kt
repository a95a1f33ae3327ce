/*
 * Maps a JSON:API "product_photo" resource to an id plus image and thumbnail strings; every field
 * is nullable and defaults to null.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

@Type("product_photo")
data class ProductPhoto(
    @field:Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("image")
    val image: String? = null,
    @JsonProperty("thumbnail")
    val thumbnail: String? = null
)
