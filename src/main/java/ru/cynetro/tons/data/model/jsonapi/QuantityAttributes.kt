/*
 * Holds four optional numeric quantity values, each read from the JSON key of the same name and
 * left null when that key is absent.
 */
package ru.cynetro.tons.data.model.jsonapi

import com.fasterxml.jackson.annotation.JsonProperty

data class QuantityAttributes(
    @JsonProperty("min")
    val min: Double? = null,
    @JsonProperty("max")
    val max: Double? = null,
    @JsonProperty("initial")
    val initial: Double? = null,
    @JsonProperty("increment")
    val increment: Double? = null
)
