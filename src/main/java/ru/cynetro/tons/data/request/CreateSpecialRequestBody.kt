/*
 * Gson body that pairs an order id with a special request, under the keys order_id and
 * special_request.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

data class CreateSpecialRequestBody(
    @SerializedName("order_id") val orderId: Int?,
    @SerializedName("special_request") val specialRequest: CreateSpecialRequest?
)
