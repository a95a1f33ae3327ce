/*
 * Reads a JSON:API "special_request" resource. Its plain attributes map by JSON name to nullable
 * fields that default to null. Photos come from the special_request_photos relationship rather
 * than from the attributes.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.annotations.Id
import com.github.jasminb.jsonapi.annotations.Relationship
import com.github.jasminb.jsonapi.annotations.Type
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because resolve = true is set on the photos relationship, the converter follows that
 * relationship's links to load the SpecialRequestPhoto resources. quantity is kept as a String,
 * while orderId and customerLineItemId are Int.
 */
@JsonIgnoreProperties
@Type("special_request")
data class SpecialRequest(
    @Id @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("description")
    val description: String? = null,
    @JsonProperty("quantity")
    val quantity: String? = null,
    @JsonProperty("order_id")
    val orderId: Int? = null,
    @JsonProperty("grocer_notes")
    val grocerNotes: String? = null,
    @JsonProperty("customer_line_item_id")
    val customerLineItemId: Int? = null,
    @Relationship(value = "special_request_photos", resolve = true)
    @JsonProperty("special_request_photos")
    val photos: List<SpecialRequestPhoto>? = null
)
