/*
 * Holds mineral and vitamin amounts, each paired with its own unit string, and maps every property
 * to the same snake_case key for both Gson and Jackson, so either library reads and writes
 * identical JSON.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each field defaults to an empty string when built in code, but the types stay nullable, so a
 * parsed null can still appear.
 */
data class OtherIngredients(
    @field:SerializedName("calcium")
    @JsonProperty("calcium")
    var calcium: String? = "",
    @field:SerializedName("calcium_unit")
    @JsonProperty("calcium_unit")
    var calciumUnit: String? = "",
    @field:SerializedName("iron")
    @JsonProperty("iron")
    var iron: String? = "",
    @field:SerializedName("iron_unit")
    @JsonProperty("iron_unit")
    var ironUnit: String? = "",
    @field:SerializedName("vitamin_a")
    @JsonProperty("vitamin_a")
    var vitaminA: String? = "",
    @field:SerializedName("vitamin_a_unit")
    @JsonProperty("vitamin_a_unit")
    var vitaminAUnit: String? = "",
    @field:SerializedName("vitamin_c")
    @JsonProperty("vitamin_c")
    var vitaminC: String? = "",
    @field:SerializedName("vitamin_c_unit")
    @JsonProperty("vitamin_c_unit")
    var vitaminCUnit: String? = ""
)
