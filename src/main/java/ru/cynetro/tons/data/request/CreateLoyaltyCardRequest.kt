/*
 * Request body pairing a loyalty card number with the store brand it belongs to.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class CreateLoyaltyCardRequest(
    @SerializedName("number") val number: String,
    @SerializedName("store_brand_id") val storeBrandId: Int
)
