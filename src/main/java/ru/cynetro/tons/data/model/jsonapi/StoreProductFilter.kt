package ru.cynetro.tons.data.model.jsonapi

import app.core.JsonApiId
import lib.JsonApiRelationship
import app.core.JsonApiResource
import app.core.JsonIgnoreUnknown
import app.core.JsonPropertyName

/**
 * Resource type "store_product_filter". Options come from the "options" relationship; unknown keys
 * are ignored, and missing fields stay null.
 */
@JsonApiResource("store_product_filter")
@JsonIgnoreUnknown(ignoreUnknown = true)
data class StoreProductFilter(
        @JsonApiId
        @JsonPropertyName("id")
        val id: String? = null,
        @JsonPropertyName("title")
        val title: String? = null,
        @JsonApiRelationship(resolve = true, value = "options")
        @JsonPropertyName("options")
        val options: List<FilterOption>? = null
)
