/*
 * Gson body holding a nullable payment option id, sent as a string.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class PaymentOptionRequestBody(
    @SerializedName("payment_option_id") val paymentOptionId: String?
)
