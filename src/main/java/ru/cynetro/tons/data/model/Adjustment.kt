/*
 * Order adjustment with its amount kept as text; Gson maps order_id to orderId.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class Adjustment(
    val id: Int,
    @SerializedName("order_id")
    val orderId: Int,
    val source: String,
    val amount: String
)
