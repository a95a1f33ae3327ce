/*
 * Holds nutrition values, each amount a string paired with a separate unit string, plus nested
 * total carbohydrate and total fat objects. Gson reads the field annotations and Jackson reads the
 * constructor parameter annotations, so both map the same snake_case keys. When built in code, the
 * defaults give empty strings and fresh nested objects instead of null.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson skips JSON keys with no matching property instead of failing, which matches how Gson
 * treats unknown keys by default.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FatsAndCarbohydrates(
    @field:SerializedName("cholesterol")
    @param:JsonProperty("cholesterol")
    var cholesterol: String? = "",
    @field:SerializedName("cholesterol_unit")
    @param:JsonProperty("cholesterol_unit")
    var cholesterolUnit: String? = "",
    @field:SerializedName("potassium")
    @param:JsonProperty("potassium")
    var potassium: String? = "",
    @field:SerializedName("potassium_unit")
    @param:JsonProperty("potassium_unit")
    var potassiumUnit: String? = "",
    @field:SerializedName("protein")
    @param:JsonProperty("protein")
    var protein: String? = "",
    @field:SerializedName("protein_unit")
    @param:JsonProperty("protein_unit")
    var proteinUnit: String? = "",
    @field:SerializedName("sodium")
    @param:JsonProperty("sodium")
    var sodium: String? = "",
    @field:SerializedName("sodium_unit")
    @param:JsonProperty("sodium_unit")
    var sodiumUnit: String? = "",
    @field:SerializedName("total_carbohydrates")
    @param:JsonProperty("total_carbohydrates")
    var totalCarbohydrates: TotalCarbohydrates? = TotalCarbohydrates(),
    @field:SerializedName("total_fat")
    @param:JsonProperty("total_fat")
    var totalFat: TotalFat? = TotalFat()
)
