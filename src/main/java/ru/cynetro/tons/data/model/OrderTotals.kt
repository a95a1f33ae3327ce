/*
 * Carries an order's totals as JSON strings; OrderReceipt parses subtotal, delivery fee, total and
 * savings, multiplying each by 1000.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class OrderTotals(
    @SerializedName("subtotal") val subtotal: String?,
    @SerializedName("delivery_fee") val deliveryFee: String?,
    @SerializedName("savings") val savings: String?,
    @SerializedName("total") val total: String?,
    @SerializedName("credits_amount") val creditsAmount: String?
)
