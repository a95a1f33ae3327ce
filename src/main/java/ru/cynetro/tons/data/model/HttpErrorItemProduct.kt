/*
 * Maps the JSON "quantity" and "product_id" message arrays to quantityInfo and productInfo, both
 * null when absent.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class HttpErrorItemProduct(
    @SerializedName("quantity")
    val quantityInfo: MutableList<String>? = null,
    @SerializedName("product_id")
    val productInfo: MutableList<String>? = null
)
