package app.core

import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.request.UpdateOrderV2Request

internal suspend fun updateOrderModelV2(orderUpdate: OrderUpdateModel, holder: OrdersRepositoryHolder): Order {
    val timeslot: DeliveryTimeslot? = orderUpdate.deliveryTimeslot
    // Without a timeslot, deliveryTimeslotId and dateStart are both sent as null; orderStatus is
    // always sent.
    val request = UpdateOrderV2Request(orderStatus = orderUpdate.orderStatus,
            deliveryTimeslotId = timeslot?.id, dateStart = timeslot?.date)
    return holder.api.updateOrderV2(orderUpdate.orderId, request)
}
