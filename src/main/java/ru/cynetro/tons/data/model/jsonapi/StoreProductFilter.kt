/*
 * Maps a JSON:API "store_product_filter" resource, a titled group of filter options, for the
 * jsonapi-converter library.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fields absent from the payload stay null, and unknown ones are ignored. The options come from
 * the "options" relationship.
 */
@Type("store_product_filter")
@JsonIgnoreProperties(ignoreUnknown = true)
data class StoreProductFilter(
        @Id
        @JsonProperty("id")
        val id: String? = null,
        @JsonProperty("title")
        val title: String? = null,
        @Relationship(resolve = true, value = "options")
        @JsonProperty("options")
        val options: List<FilterOption>? = null
)
