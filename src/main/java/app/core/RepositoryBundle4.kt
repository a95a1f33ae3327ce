package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.PaymentLinkResponse
import ru.cynetro.tons.data.request.PaymentOptionRequestBody

/**
 * What the payment screen creates its payment link through (CreatePaymentLinkContinuation): the
 * orders repository and the order the link is for.
 */
class RepositoryBundle4(val ordersApi: OrdersApi, val order: OrderRef) {

    /** The order a payment link is asked for, by the id the payment screen was started with. */
    class OrderRef(private val orderId: Int) {
        fun id(): Int = orderId
    }
}

/** A payment transaction for [orderId] with the chosen option ([OrdersApi.createPayment]): its page link. */
suspend fun OrdersApi.createPaymentLink(orderId: Int, body: PaymentOptionRequestBody): Result<PaymentLinkResponse?> =
    createPayment(orderId, body)
