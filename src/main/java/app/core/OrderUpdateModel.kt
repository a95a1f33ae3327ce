package app.core

import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.DeliveryTimeslot

/**
 * Data class for updating an order
 */

data class OrderUpdateModel(
    val orderId: Int,
    val deliveryTimeslot: DeliveryTimeslot?,
    val deliveryAddress: DeliveryAddress?,
    val customerNotes: String?
)
