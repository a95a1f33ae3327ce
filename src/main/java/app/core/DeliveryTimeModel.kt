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

    /** The cart's request (CartViewModel.getDeliveryTimes): the area as settlementId, the order cost as streetId ("0" when none). */
    constructor(storeId: String, settlementId: Int, streetId: String?) : this(storeId = storeId, destinationAreaId = settlementId, orderCost = streetId ?: "0")
}
