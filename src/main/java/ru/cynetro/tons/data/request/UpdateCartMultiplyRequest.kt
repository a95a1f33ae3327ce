package ru.cynetro.tons.data.request

import app.core.JsonFieldName

/**
 * Each items value is a full UpdateCartRequest keyed by string; storeId and orderId stay mutable.
 */
data class UpdateCartMultiplyRequest(
    @JsonFieldName("store_id") var storeId: Int?,
    @JsonFieldName("order_id") var orderId: Int?,
    @JsonFieldName("items") val items: Map<String, UpdateCartRequest>
)
