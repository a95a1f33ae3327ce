/*
 * Gson body that sends a promotion code together with an order object, and create builds both from
 * the same code string.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class PromoCodeRequest(
    @SerializedName("promotion_code") val promotionCode: String,
    val order: AddPromoCodeRequestOrder
) {

    companion object {
        fun create(promoCode: String) = PromoCodeRequest(
            promoCode,
            AddPromoCodeRequestOrder(promoCode)
        )
    }
}
