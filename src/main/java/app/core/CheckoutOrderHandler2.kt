/*
 * Callback on an OrderV2: passes the model's orderUpdated to ErrorNotifier.clear, then hands the
 * order to handleOrder.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class CheckoutOrderHandler2(private val model: CheckoutViewModel) :
    Lambda<Unit>(1),
    Function1<OrderV2, Unit> {
    override fun invoke(p1: OrderV2) {
        ErrorNotifier.clear(model.orderUpdated)
        model.handleOrder(p1)
    }
}
