/*
 * Holds one order line: its product, its quantity and prices as strings, the replacement choices,
 * and the grocer's own status, quantity and store product id. Every field is nullable and mutable,
 * so readers must handle absent values.
 */
package ru.cynetro.tons.data.model

data class LineItem(
    var product: Product? = null,
    var quantity: String? = null,
    var discountTonsTotalPrice: String? = null,
    var originalTonsTotalPrice: String? = null,
    var id: Int? = null,
    var customerNotes: String? = null,
    var replacement: Replacement? = null,
    var doNotReplace: Boolean? = null,
    var findBestMatch: Boolean? = null,
    var orderId: Int? = null,
    var addedByGrocer: Boolean? = null,
    var grocerLineItemStatus: String? = null,
    var grocerLineItemQuantity: String? = null,
    var grocerLineItemStoreProductId: Int? = null
) {
    /** The id of the line's product. */
    val productId: Int? get() = product?.id
    /**
     * Statuses a grocer can give a line, each with its string form.
     */
    enum class LineItemStatus(val status: String) {
        FOUND("found"),
        REPLACED("replaced"),
        CANCELLED("cancelled"),
        NOT_FOUND("not_found"),
        EMPTY("")
    }
}
