package ru.cynetro.tons.data.model

import app.core.JsonFieldName

data class OrderInList(
    val id: Int?,
    val humanReadableId: String?,
    val status: String?,
    val customerProductsCount: Int?,
    val orderDate: Long?,
    @JsonFieldName("delivery_date")
    val deliveryDate: DeliveryDate?,
    val paymentType: String?,
    val totalPrice: String?,
    val refundPrice: String?,
    val store: OrderStoreInList?
)
