package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

/**
 * JSON keys come from the SerializedName annotations, not the Kotlin property names.
 */
data class UpdateLoyaltyCardRequest(
    @field:SerializedName("number")
    val number: String,
    @field:SerializedName("store_brand_id")
    val storeBrandId: Int,
)
