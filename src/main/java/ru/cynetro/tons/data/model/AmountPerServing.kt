/*
 * Per-serving nutrition values kept as nullable strings and mapped from snake_case keys for both
 * Jackson and Gson.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, so Kotlin emits a no-argument constructor and a key missing from
 * the JSON leaves an empty string; Jackson also skips unknown keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AmountPerServing
    (
    @JsonProperty("calories")
    @SerializedName("calories")
    var calories: String? = "",
    
    @JsonProperty("calories_from_fat")
    @SerializedName("calories_from_fat")
    var caloriesFromFat: String? = ""
)
