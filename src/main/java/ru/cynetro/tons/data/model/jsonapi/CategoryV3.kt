/*
 * Represents the JSON:API "category" resource together with its resolved subcategory list. Unknown
 * attributes are ignored instead of failing deserialization, and the class is Parcelable so it can
 * be passed between Android components.
 */
package ru.cynetro.tons.data.model.jsonapi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Id

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(value = "category")
@Parcelize
data class CategoryV3(
    @Id
    @JsonProperty(value = "id")
    val id: String? = null,

    @JsonProperty(value = "name")
    val name: String? = null,

    @JsonProperty(value = "thumbnail")
    val thumbnail: String? = null,

    @Relationship(resolve = true, value = "subcategories")
    @JsonProperty(value = "subcategory")
    val subcategories: List<Subcategory>? = null
) : Parcelable
