package ru.cynetro.tons.data.model

import app.core.JsonFieldName
import app.core.JsonPropertyName

/**
 * Each nutrient is split into an amount string and a separate unit string. Both are nullable, so
 * readers must handle null as well as the default.
 */
data class OtherIngredients(
    @field:JsonFieldName("calcium")
    @JsonPropertyName("calcium")
    var calcium: String? = "",
    @field:JsonFieldName("calcium_unit")
    @JsonPropertyName("calcium_unit")
    var calciumUnit: String? = "",
    @field:JsonFieldName("iron")
    @JsonPropertyName("iron")
    var iron: String? = "",
    @field:JsonFieldName("iron_unit")
    @JsonPropertyName("iron_unit")
    var ironUnit: String? = "",
    @field:JsonFieldName("vitamin_a")
    @JsonPropertyName("vitamin_a")
    var vitaminA: String? = "",
    @field:JsonFieldName("vitamin_a_unit")
    @JsonPropertyName("vitamin_a_unit")
    var vitaminAUnit: String? = "",
    @field:JsonFieldName("vitamin_c")
    @JsonPropertyName("vitamin_c")
    var vitaminC: String? = "",
    @field:JsonFieldName("vitamin_c_unit")
    @JsonPropertyName("vitamin_c_unit")
    var vitaminCUnit: String? = ""
)
