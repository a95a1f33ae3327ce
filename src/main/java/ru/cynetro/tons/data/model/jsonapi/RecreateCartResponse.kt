/*
 * Reads a JSON:API "cart" resource into its id and readable_id. Unlike the nullable, defaulted id,
 * readableId is non-nullable and has no default.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.github.jasminb.jsonapi.annotations.Id
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.github.jasminb.jsonapi.annotations.Type
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties
@Type("cart")
data class RecreateCartResponse(
    @Id
    @JsonProperty("id")
    val id: String? = null,
    @JsonProperty("readable_id")
    val readableId: String
)
