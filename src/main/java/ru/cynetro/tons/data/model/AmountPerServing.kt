package ru.cynetro.tons.data.model

import app.core.JsonFieldName
import app.core.JsonIgnoreUnknown
import app.core.JsonPropertyName

/**
 * Unknown JSON fields are ignored. Both values default to empty strings but may still be null.
 */
@JsonIgnoreUnknown(ignoreUnknown = true)
data class AmountPerServing
    (
    @JsonPropertyName("calories")
    @JsonFieldName("calories")
    var calories: String? = "",
    
    @JsonPropertyName("calories_from_fat")
    @JsonFieldName("calories_from_fat")
    var caloriesFromFat: String? = ""
)
