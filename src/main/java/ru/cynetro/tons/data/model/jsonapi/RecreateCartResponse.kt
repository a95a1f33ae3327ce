package ru.cynetro.tons.data.model.jsonapi

import app.core.JsonApiId
import app.core.JsonIgnoreUnknown
import app.core.JsonApiResource
import app.core.JsonPropertyName

/**
 * Only readableId is non-null with no default. Unknown keys are ignored.
 */
@JsonIgnoreUnknown
@JsonApiResource("cart")
data class RecreateCartResponse(
    @JsonApiId
    @JsonPropertyName("id")
    val id: String? = null,
    @JsonPropertyName("readable_id")
    val readableId: String
)
