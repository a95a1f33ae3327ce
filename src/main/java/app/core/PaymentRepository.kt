/*
 * Loads payment options page by page and judges whether a payment status string means success.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

interface PaymentRepository {
    suspend fun getPaymentOptions(page: Int, limit: Int): Result<List<PaymentOptions>>
    fun isSuccess(status: String): Boolean
}
