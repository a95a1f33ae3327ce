package app.core

import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateOrderV2Request

internal suspend fun updateOrderModelV2(orderUpdate: OrderUpdateModel, holder: OrdersRepositoryHolder): Result<OrderV2> {
    val timeslot: DeliveryTimeslot? = orderUpdate.deliveryTimeslot
    // Without a timeslot, deliveryTimeslotId and deliveryDate are both sent as null; the customer
    // notes are always sent.
    val request = UpdateOrderV2Request(customerNotes = orderUpdate.customerNotes,
            deliveryTimeslotId = timeslot?.id, deliveryDate = timeslot?.date)
    return holder.ordersRepository.updateOrderV2(orderUpdate.orderId, request)
}
