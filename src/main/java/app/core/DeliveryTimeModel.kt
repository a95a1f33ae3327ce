package app.core

/**
 * Only date and orderCost have defaults; storeId and destinationAreaId are required.
 */
data class DeliveryTimeModel(
    val storeId: String,
    val date: String? = null,
    val destinationAreaId: Int,
    val orderCost: String = "0"
)
