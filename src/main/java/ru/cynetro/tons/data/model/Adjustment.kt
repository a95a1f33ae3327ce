package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * orderId is read from the JSON field order_id. amount stays a string as received.
 */
data class Adjustment(
    val id: Int,
    @JsonFieldName("order_id")
    val orderId: Int,
    val source: String,
    val amount: String
)
