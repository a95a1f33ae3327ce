/*
 * Runs the assign use case for an address and order pair on the view model's dispatcher and
 * suspends until it returns.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

suspend fun assignAddress(model: OrderDetailViewModel, addressId: Int, orderId: Int) =
    model.orderDetailDependencies.run {
        withContext(dispatcher) {
            assignUseCase(Pair(addressId, orderId))
        }
    }
