package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.data.model.base.Result

/**
 * Holds the receipt repository and the dispatcher its calls run on.
 */
class OrderReceiptHolder constructor(val orderReceiptRepository: OrderReceiptRepository, val ioDispatcher: CoroutineDispatcher) {

    suspend fun getOrderReceipt(orderId: Int): Result<OrderReceipt> = OrderReceiptInvokeContinuation(this, orderId).invoke()
}
