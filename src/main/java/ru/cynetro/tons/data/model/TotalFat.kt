/*
 * Holds the fat breakdown of a nutrition record as text amounts with matching unit strings, mapped
 * from snake_case JSON keys for both Gson and Jackson in the same way as the carbohydrate model.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Most unit keys carry a _fat_unit suffix, such as trans_fat_unit, but the total amount uses
 * total_unit. Each property starts as an empty string and stays nullable for JSON null.
 */
data class TotalFat(
        @field:SerializedName("monounsaturated")
        @JsonProperty("monounsaturated")

        var monounsaturated: String? = "",

        @field:SerializedName("monounsaturated_fat_unit")
        @JsonProperty("monounsaturated_fat_unit")

        var monounsaturatedFatUnit: String? = "",

        @field:SerializedName("polyunsaturated")
        @JsonProperty("polyunsaturated")

        var polyunsaturated: String? = "",

        @field:SerializedName("polyunsaturated_fat_unit")
        @JsonProperty("polyunsaturated_fat_unit")

        var polyunsaturatedFatUnit: String? = "",

        @field:SerializedName("saturated")
        @JsonProperty("saturated")

        var saturated: String? = "",

        @field:SerializedName("saturated_fat_unit")
        @JsonProperty("saturated_fat_unit")

        var saturatedFatUnit: String? = "",

        @field:SerializedName("total")
        @JsonProperty("total")

        var total: String? = "",

        @field:SerializedName("total_unit")
        @JsonProperty("total_unit")

        var totalUnit: String? = "",

        @field:SerializedName("trans")
        @JsonProperty("trans")

        var trans: String? = "",

        @field:SerializedName("trans_fat_unit")
        @JsonProperty("trans_fat_unit")

        var transFatUnit: String? = ""
)
