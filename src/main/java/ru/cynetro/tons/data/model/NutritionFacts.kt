/*
 * Holds serving size and size text from JSON, defaulting to empty strings.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class NutritionFacts(
    @field:SerializedName("serving_size") var servingSize: String? = "",
    @field:SerializedName("size") var size: String? = ""
)
