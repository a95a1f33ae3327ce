package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * Only the line item id is required; every other field defaults to null.
 */
data class SetItemReplacementRequest(
    @ns3("customer_line_item_id") val customerLineItemId: Int,
    @ns3("product_id") val productId: Int? = null,
    @ns3("quantity") val quantity: Double? = null,
    @ns3("status") val status: String? = null,
    @ns3("customer_notes") val customerNotes: String? = null
) {

    companion object {
        const val REPLACE_STATUS = "replace"
    }
}
