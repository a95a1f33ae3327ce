/*
 * Request body with the chosen payment type, which may be null.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class CheckoutOrderRequest(@SerializedName("payment_type") val paymentType: String?)
