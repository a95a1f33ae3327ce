package ru.cynetro.tons.data.model.jsonapi

import app.core.JsonPropertyName

/**
 * Every field is optional, so a missing key stays null.
 */
data class QuantityAttributes(
    @JsonPropertyName("min")
    val min: Double? = null,
    @JsonPropertyName("max")
    val max: Double? = null,
    @JsonPropertyName("initial")
    val initial: Double? = null,
    @JsonPropertyName("increment")
    val increment: Double? = null
)
