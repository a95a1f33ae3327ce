/*
 * Request body with the order ID, serialized as order_id and carried as a string.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class AssignLoyaltyCardToOrderRequest(@SerializedName("order_id") val orderId: String)
