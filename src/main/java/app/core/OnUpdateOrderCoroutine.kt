/*
 * Updates an order on the dispatcher of the view model's orders repository holder, suspending
 * until the Result is ready.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OnUpdateOrderCoroutine(
    private val viewModel: OrderDetailViewModel,
    private val model: OrderUpdateModel,
) {
    suspend fun run(): Result<OrderV2> {
        val au = viewModel.ordersRepositoryHolder

        return withContext(au.dispatcher) { updateOrderModelV2(model, au) }
    }
}
