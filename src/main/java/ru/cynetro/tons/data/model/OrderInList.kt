/*
 * Summarises one order for list display. Gson reads deliveryDate from the JSON key delivery_date
 * and the other fields under its naming policy, and every field may be null.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class OrderInList(
    val id: Int?,
    val humanReadableId: String?,
    val status: String?,
    val customerProductsCount: Int?,
    val orderDate: Long?,
    @SerializedName("delivery_date")
    val deliveryDate: DeliveryDate?,
    val paymentType: String?,
    val totalPrice: String?,
    val refundPrice: String?,
    val store: OrderStoreInList?
)
