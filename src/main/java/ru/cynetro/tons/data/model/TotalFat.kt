package ru.cynetro.tons.data.model

import app.core.JsonFieldName
import app.core.JsonPropertyName

/**
 * Unit keys here add "_fat" ("saturated_fat_unit"), except "total_unit", so a key can't be built
 * from the property name. Like the carbohydrate model, amounts are unparsed strings that may be
 * null or "".
 */
data class TotalFat(
        @field:JsonFieldName("monounsaturated")
        @JsonPropertyName("monounsaturated")

        var monounsaturated: String? = "",

        @field:JsonFieldName("monounsaturated_fat_unit")
        @JsonPropertyName("monounsaturated_fat_unit")

        var monounsaturatedFatUnit: String? = "",

        @field:JsonFieldName("polyunsaturated")
        @JsonPropertyName("polyunsaturated")

        var polyunsaturated: String? = "",

        @field:JsonFieldName("polyunsaturated_fat_unit")
        @JsonPropertyName("polyunsaturated_fat_unit")

        var polyunsaturatedFatUnit: String? = "",

        @field:JsonFieldName("saturated")
        @JsonPropertyName("saturated")

        var saturated: String? = "",

        @field:JsonFieldName("saturated_fat_unit")
        @JsonPropertyName("saturated_fat_unit")

        var saturatedFatUnit: String? = "",

        @field:JsonFieldName("total")
        @JsonPropertyName("total")

        var total: String? = "",

        @field:JsonFieldName("total_unit")
        @JsonPropertyName("total_unit")

        var totalUnit: String? = "",

        @field:JsonFieldName("trans")
        @JsonPropertyName("trans")

        var trans: String? = "",

        @field:JsonFieldName("trans_fat_unit")
        @JsonPropertyName("trans_fat_unit")

        var transFatUnit: String? = ""
)
