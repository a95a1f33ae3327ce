package ru.cynetro.tons.data.model.jsonapi

import app.core.JsonApiId
import core.JsonApiRelationship
import app.core.JsonApiResource
import app.core.JsonIgnoreUnknown
import app.core.JsonPropertyName

/**
 * Unknown keys are ignored. Photos come from the special_request_photos relationship marked
 * resolve = true. Quantity is a String, while orderId and customerLineItemId are Int.
 */
@JsonIgnoreUnknown
@JsonApiResource("special_request")
data class SpecialRequest(
    @JsonApiId @JsonPropertyName("id")
    val id: String? = null,
    @JsonPropertyName("name")
    val name: String? = null,
    @JsonPropertyName("description")
    val description: String? = null,
    @JsonPropertyName("quantity")
    val quantity: String? = null,
    @JsonPropertyName("order_id")
    val orderId: Int? = null,
    @JsonPropertyName("grocer_notes")
    val grocerNotes: String? = null,
    @JsonPropertyName("customer_line_item_id")
    val customerLineItemId: Int? = null,
    @JsonApiRelationship(value = "special_request_photos", resolve = true)
    @JsonPropertyName("special_request_photos")
    val photos: List<SpecialRequestPhoto>? = null
)
