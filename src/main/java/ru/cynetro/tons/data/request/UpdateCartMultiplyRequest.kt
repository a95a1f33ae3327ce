/*
 * Gson body that sends a store id and an order id together with several cart requests, keyed by
 * string.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class UpdateCartMultiplyRequest(
    @SerializedName("store_id") var storeId: Int?,
    @SerializedName("order_id") var orderId: Int?,
    @SerializedName("items") val items: Map<String, UpdateCartRequest>
)
