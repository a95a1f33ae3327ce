/*
 * Forwards each invocation to the view model's onItemClick with the stored order ID.
 */
package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OrderDetailClickHandler(val model: OrderDetailViewModel, val orderId: Int) :
    Transformer<Unit, Unit> {
    override fun invoke(unit: Unit) {
        model.onItemClick(orderId)
    }
}
