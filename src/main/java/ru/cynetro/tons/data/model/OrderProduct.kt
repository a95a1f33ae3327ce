/*
 * One side of an order line, with quantity and price kept as strings; the replacement comes from
 * the JSON key "replacement".
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    val id: Int?,
    val quantity: String?,
    val totalPrice: String?,
    val product: Product,
    val customerNotes: String?,
    @SerializedName("replacement") val replacementDontUse: OrderReplacement?
)
