package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OnUpdateOrderCoroutine(
    private val viewModel: OrderDetailViewModel,
    private val model: OrderUpdateModel,
) {
    suspend fun run(): Any? {
        val au = viewModel.ordersRepositoryHolder

        // The update runs on the holder's dispatcher; the caller resumes in its own context.
        return withContext(au.dispatcher, UpdateOrderV2Lambda(model, au))
    }
}
