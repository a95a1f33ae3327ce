package app.core

/**
 * A report that a product of a store shows wrong information: which parts are wrong and an
 * optional comment; cartId is the cart it was reported from.
 */
data class ProductCartItem(
    val storeId: Int,
    val productId: Int,
    val incorrectImageFlag: Boolean,
    val incorrectDetailsFlag: Boolean,
    val incorrectPriceFlag: Boolean,
    val anythingElseFlag: Boolean,
    val comment: String?,
    var cartId: Int? = null
)
