/*
 * Holds a nutrition text as optional content paired with its format string.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty

data class Nutrition(
    @JsonProperty("format")
    val format: String? = null,
    @JsonProperty("content")
    val content: String? = null
)
