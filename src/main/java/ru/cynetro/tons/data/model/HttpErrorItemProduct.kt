package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Each list defaults to null when its key is absent.
 */
data class HttpErrorItemProduct(
    @JsonFieldName("quantity")
    val quantityInfo: MutableList<String>? = null,
    @JsonFieldName("product_id")
    val productInfo: MutableList<String>? = null
)
