/*
 * Fetches an order receipt by id from the API, passing the call through safeApiCall and returning
 * its Result.
 */
package app.core

import ru.cynetro.tons.data.model.OrderReceipt
import ru.cynetro.tons.data.model.base.Result

class OrderReceiptRemoteRepository(private val orderApi: ApiService) : OrderReceiptRepository {

    override suspend fun retrieveOrderReceipt(id: Int): Result<OrderReceipt> =
            safeApiCall { orderApi.getReceipt(id) }
}
