/*
 * Fetches the receipt for a fixed order id through the use case's receipt repository and returns
 * the repository's Result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.data.model.base.Result

internal class OrderReceiptInvokeContinuation(
    private val useCase: OrderReceiptHolder,
    private val orderId: Int,
) {
    suspend fun invoke(): Result<OrderReceipt> {
        return useCase.orderReceiptRepository.retrieveOrderReceipt(orderId)
    }
}
