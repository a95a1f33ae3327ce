/*
 * Maps a filter_tag JSON:API resource to a tag with an id, title and image URL, which can be
 * passed between Android components as a Parcelable.
 */
package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Type
import kotlinx.parcelize.Parcelize

/**
 * Extra attributes in the payload are ignored rather than failing the mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type("filter_tag")
@Parcelize
data class StoreFrontFilterTag(
    @Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("title")
    val title: String? = null,
    @JsonProperty("image_url")
    val imageUrl: String? = null
) : Parcelable
