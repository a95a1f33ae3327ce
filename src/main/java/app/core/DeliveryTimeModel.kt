package app.core

/**
 * Only date and orderCost have defaults; storeId and destinationAreaId are required.
 */
data class DeliveryTimeModel(
    val storeId: String,
    val date: String? = null,
    val destinationAreaId: Int,
    val orderCost: String = "0"
) {
    /** The store-info screen's request: the store and the area the cart is delivered to. */
    constructor(storeSlug: String, cartDataSource: Int) : this(storeId = storeSlug, destinationAreaId = cartDataSource)
}
