package app.core

import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

/** The order with the code applied: shown, and its promotions reported. */
class ApplyPromoCodeSuccess(private val model: CheckoutViewModel) : (OrderV2) -> Unit {
    override fun invoke(orderV2: OrderV2) {
        CheckoutOrderHandler2(model)(orderV2)
        model.promoCodeState.value = Event(orderV2.promotions ?: emptyList())
    }
}
