/*
 * Fetches one order's receipt by its id, wrapped in a Result.
 */
package app.core

import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.data.model.base.Result

interface OrderReceiptRepository {
    suspend fun retrieveOrderReceipt(id: Int): Result<OrderReceipt>
}
