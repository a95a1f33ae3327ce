package ru.cynetro.tons.data.request

import app.core.JsonFieldName

/**
 * JSON keys come from the JsonFieldName annotations, not the Kotlin property names.
 */
data class UpdateLoyaltyCardRequest(
    @field:JsonFieldName("number")
    val number: String,
    @field:JsonFieldName("store_brand_id")
    val storeBrandId: Int,
)
