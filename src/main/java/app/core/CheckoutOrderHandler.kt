/*
 * Handles a placed Order by posting one single-use event to the checkout view model, chosen by the
 * params' payment type: a credit order, a payment navigation, or a checkout state event.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.data.model.params.CheckoutParams
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class CheckoutOrderHandler(
    private val params: CheckoutParams,
    private val model: CheckoutViewModel
) : Lambda<Unit>(1), Function1<Order, Unit> {
    override fun invoke(order: Order) {
        val paymentType: PaymentOptions? = params.paymentType
        if (paymentType != null && paymentType.isCreditsOrDelivery()) {
            // Credit or delivery payments go straight to the credit event; an order with no id is
            // reported as 0.
            model.creditOrderEvent.postValue(SingleUseValue(order.id?.toInt() ?: 0))
        } else {
            val paymentType = params.paymentType
            val id = paymentType?.id
            if (paymentType != null && id != null) {
                // Pairs the payment option id with the order id, e.g. (id, 42); a null order id
                // again becomes 0.
                model.paymentNavigation.postValue(SingleUseValue(id to (order.id?.toInt() ?: 0)))
            } else {
                // Neither a credit type nor a payment id, so only the checkout state is signalled.
                model.checkoutState.postEvent()
            }
        }
    }
}
