/*
 * Asks the orders API for a payment link for the bundle's order, sending the stored payment id in
 * the request body, and returns the API result unchanged.
 */
package app.core

import ru.cynetro.tons.data.request.PaymentOptionRequestBody
import ru.cynetro.tons.data.model.base.Result as ApiResult
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse as Links

class CreatePaymentLinkContinuation(
    val bundle: RepositoryBundle4,
    val paymentId: String
) {
    suspend fun invoke(
    ): ApiResult<Links?> {
        return bundle.ordersApi.createPaymentLink(bundle.order.id(), PaymentOptionRequestBody(paymentId))
    }
}
