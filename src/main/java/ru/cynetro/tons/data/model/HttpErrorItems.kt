/*
 * Holds per-key item errors and top-level "product_id" messages, each defaulting to null.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class HttpErrorItems(
    val items: HashMap<String, HttpErrorItemProduct>? = null,
    @SerializedName("product_id")
    val productInfo: MutableList<String>? = null
)
