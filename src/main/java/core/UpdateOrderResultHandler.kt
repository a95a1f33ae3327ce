package core

import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

/**
 * After an order update (delivery time, address or instructions) the order is loaded again, so
 * the screen shows what the server stored.
 */
class UpdateOrderResultHandler(private val viewModel: OrderDetailViewModel) : (OrderV2) -> Unit {
    override fun invoke(order: OrderV2) {
        (order.id ?: viewModel.orderV2.value?.id)?.let { viewModel.onRetrieveOrder(it) }
    }
}
