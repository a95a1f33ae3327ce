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

    /**
     * A replacement picked on the count screen (ReplacementCountSubmitHandler): [position] is the
     * option it was picked under; the line item's id is set when it is sent.
     */
    constructor(position: Int, productId: Int, count: Double, type: String) : this(customerLineItemId = NO_LINE_ITEM, productId = productId, quantity = count, status = type) {
        this.position = position
    }

    @Transient
    var position: Int = 0

    companion object {
        const val REPLACE_STATUS = "replace"

        /** No line item chosen yet. */
        const val NO_LINE_ITEM = -1
    }
}
