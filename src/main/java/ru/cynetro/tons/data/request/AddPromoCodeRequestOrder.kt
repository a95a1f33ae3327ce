/*
 * Request body carrying a promo code, sent under the JSON key promotion_code.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class AddPromoCodeRequestOrder(
    @SerializedName("promotion_code") val promotionCode: String
)
