/*
 * Loads one page of payment options through the payment API, requesting only a fixed set of
 * fields, and hands the call to callDocument for wrapping. Status strings count as success when
 * they equal SUCCESS in any letter case.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions

class PaymentRemoteRepository(private val paymentApi: PaymentApi): PaymentRepository {

    companion object {
        private val paymentOptionFields = listOf(
                "image",
                "title",
                "show_bank_refund_setting",  // деньги на карту
                "show_credits_refund_setting", // деньги на счет
                "is_on_delivery"
        )
    }

    override suspend fun getPaymentOptions(page: Int, limit: Int): Result<List<PaymentOptions>> {
        return callDocument {
            // Fields go as one comma-joined value, e.g. "image,title,...", and limit comes after
            // it.
            paymentApi.getPaymentOptions(page, paymentOptionFields.joinToString(","), limit)
        }
    }

    override fun isSuccess(status: String): Boolean {
        return status.equals("SUCCESS", ignoreCase = true)
    }
}
