package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

/**
 * Only the line item id is required; every other field defaults to null.
 */
data class SetItemReplacementRequest(
    @SerializedName("customer_line_item_id") val customerLineItemId: Int,
    @SerializedName("product_id") val productId: Int? = null,
    @SerializedName("quantity") val quantity: Double? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("customer_notes") val customerNotes: String? = null
) {

    companion object {
        const val REPLACE_STATUS = "replace"
    }
}
