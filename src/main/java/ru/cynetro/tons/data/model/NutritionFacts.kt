package ru.cynetro.tons.data.model

import app.core.ns3

/**
 * Both default to empty strings, but the types still allow null.
 */
data class NutritionFacts(
    @field:ns3("serving_size") var servingSize: String? = "",
    @field:ns3("size") var size: String? = ""
)
