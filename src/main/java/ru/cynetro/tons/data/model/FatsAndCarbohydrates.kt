package ru.cynetro.tons.data.model

import app.core.JsonFieldName
import app.core.JsonIgnoreUnknown
import app.core.JsonPropertyName

/**
 * Unknown JSON keys are ignored. Each property puts the same snake_case key on both its field and
 * its constructor parameter, so both use identical names. Values default to an empty string or a
 * default nested object, though null is still allowed.
 */
@JsonIgnoreUnknown(ignoreUnknown = true)
data class FatsAndCarbohydrates(
    @field:JsonFieldName("cholesterol")
    @param:JsonPropertyName("cholesterol")
    var cholesterol: String? = "",
    @field:JsonFieldName("cholesterol_unit")
    @param:JsonPropertyName("cholesterol_unit")
    var cholesterolUnit: String? = "",
    @field:JsonFieldName("potassium")
    @param:JsonPropertyName("potassium")
    var potassium: String? = "",
    @field:JsonFieldName("potassium_unit")
    @param:JsonPropertyName("potassium_unit")
    var potassiumUnit: String? = "",
    @field:JsonFieldName("protein")
    @param:JsonPropertyName("protein")
    var protein: String? = "",
    @field:JsonFieldName("protein_unit")
    @param:JsonPropertyName("protein_unit")
    var proteinUnit: String? = "",
    @field:JsonFieldName("sodium")
    @param:JsonPropertyName("sodium")
    var sodium: String? = "",
    @field:JsonFieldName("sodium_unit")
    @param:JsonPropertyName("sodium_unit")
    var sodiumUnit: String? = "",
    @field:JsonFieldName("total_carbohydrates")
    @param:JsonPropertyName("total_carbohydrates")
    var totalCarbohydrates: TotalCarbohydrates? = TotalCarbohydrates(),
    @field:JsonFieldName("total_fat")
    @param:JsonPropertyName("total_fat")
    var totalFat: TotalFat? = TotalFat()
)
