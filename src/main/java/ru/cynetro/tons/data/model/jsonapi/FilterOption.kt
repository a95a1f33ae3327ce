/*
 * Holds one product filter option read from a JSON:API resource of type
 * store_product_filter_option, with every field nullable so absent attributes stay null.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty
import com.github.jasminb.jsonapi.annotations.Type
import com.github.jasminb.jsonapi.annotations.Id

/**
 * The JSON key title fills the name property, not a property called title.
 */
@Type("store_product_filter_option")
data class FilterOption(
    @Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("count")
    val count: Int? = null,
    @JsonProperty("filtering_option")
    val filteringOption: String? = null,
    @JsonProperty("object_id")
    val objectId: Int? = null,
    @JsonProperty("title")
    val name: String? = null
)
