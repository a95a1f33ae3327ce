/*
 * Holds the carbohydrate breakdown of a nutrition record as text, pairing each amount with its own
 * unit string, and maps snake_case JSON keys to these properties for both Gson and Jackson. No
 * numbers are parsed here, so callers must convert amounts themselves.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName
import com.fasterxml.jackson.annotation.JsonProperty

data class TotalCarbohydrates(
        @field:SerializedName("dietary_fiber")
        @JsonProperty("dietary_fiber")

        var dietaryFiber: String? = "",

        @field:SerializedName("dietary_fiber_unit")
        @JsonProperty("dietary_fiber_unit")

        var dietaryFiberUnit: String? = "",

        @field:SerializedName("insoluble_fiber")
        @JsonProperty("insoluble_fiber")

        var insolubleFiber: String? = "",

        @field:SerializedName("insoluble_fiber_unit")
        @JsonProperty("insoluble_fiber_unit")

        var insolubleFiberUnit: String? = "",

        @field:SerializedName("soluble_fiber")
        @JsonProperty("soluble_fiber")

        var solubleFiber: String? = "",

        @field:SerializedName("soluble_fiber_unit")
        @JsonProperty("soluble_fiber_unit")

        var solubleFiberUnit: String? = "",

        @field:SerializedName("sugar_alcohol")
        @JsonProperty("sugar_alcohol")

        var sugarAlcohol: String? = "",

        @field:SerializedName("sugar_alcohol_unit")
        @JsonProperty("sugar_alcohol_unit")

        var sugarAlcoholUnit: String? = "",

        @field:SerializedName("sugars")
        @JsonProperty("sugars")

        var sugars: String? = "",

        @field:SerializedName("sugars_unit")
        @JsonProperty("sugars_unit")

        var sugarsUnit: String? = "",

        @field:SerializedName("total")
        @JsonProperty("total")

        var total: String? = "",

        @field:SerializedName("total_unit")
        @JsonProperty("total_unit")

        var totalUnit: String? = ""
)
