package ru.cynetro.tons.data.model

import app.core.JsonFieldName
import app.core.JsonPropertyName

/**
 * Each amount is text with its unit in a separate field, so callers must parse it and pair it with
 * the unit. Every field defaults to an empty string but is nullable, so readers must handle both
 * null and "". Both annotations hold the same key and should change together.
 */
data class TotalCarbohydrates(
        @field:JsonFieldName("dietary_fiber")
        @JsonPropertyName("dietary_fiber")

        var dietaryFiber: String? = "",

        @field:JsonFieldName("dietary_fiber_unit")
        @JsonPropertyName("dietary_fiber_unit")

        var dietaryFiberUnit: String? = "",

        @field:JsonFieldName("insoluble_fiber")
        @JsonPropertyName("insoluble_fiber")

        var insolubleFiber: String? = "",

        @field:JsonFieldName("insoluble_fiber_unit")
        @JsonPropertyName("insoluble_fiber_unit")

        var insolubleFiberUnit: String? = "",

        @field:JsonFieldName("soluble_fiber")
        @JsonPropertyName("soluble_fiber")

        var solubleFiber: String? = "",

        @field:JsonFieldName("soluble_fiber_unit")
        @JsonPropertyName("soluble_fiber_unit")

        var solubleFiberUnit: String? = "",

        @field:JsonFieldName("sugar_alcohol")
        @JsonPropertyName("sugar_alcohol")

        var sugarAlcohol: String? = "",

        @field:JsonFieldName("sugar_alcohol_unit")
        @JsonPropertyName("sugar_alcohol_unit")

        var sugarAlcoholUnit: String? = "",

        @field:JsonFieldName("sugars")
        @JsonPropertyName("sugars")

        var sugars: String? = "",

        @field:JsonFieldName("sugars_unit")
        @JsonPropertyName("sugars_unit")

        var sugarsUnit: String? = "",

        @field:JsonFieldName("total")
        @JsonPropertyName("total")

        var total: String? = "",

        @field:JsonFieldName("total_unit")
        @JsonPropertyName("total_unit")

        var totalUnit: String? = ""
)
