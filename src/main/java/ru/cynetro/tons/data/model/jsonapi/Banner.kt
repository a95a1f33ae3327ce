/*
 * Declares the JSON:API "banner" resource, which the jsonapi-converter library maps onto this data
 * class. Every field is nullable and defaults to null, so keys missing from the payload leave
 * their fields null instead of failing.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Id

@Type(value = "banner")
data class Banner(
        @Id
        @JsonProperty(value = "id")
        val id: String? = null,

        @JsonProperty(value = "type")
        val type: String? = null,

        @JsonProperty(value = "title")
        val title: String? = null,

        @JsonProperty(value = "description")
        val description: String? = null,

        @Relationship(value = "banner_image", resolve = true)
        @JsonProperty(value = "banner_image")
        val bannerImage: BannerImage? = null,

        @Relationship(value = "banner_images", resolve = true)
        @JsonProperty(value = "banner_images")
        val bannerImages: List<BannerImage>? = null
)
