/*
 * Ignores its Unit argument and refreshes the order whose id was fixed at construction.
 */
package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class RefreshOrderAction(val model: OrderDetailViewModel, val orderId: Int) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        run {
            model.refreshOrder(orderId)
        }
    }
}
