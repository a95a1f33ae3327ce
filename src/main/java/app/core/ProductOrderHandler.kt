/*
 * Passes the view model's orderEvent to ErrorNotifier; the order is unused.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.productdetail.ProductViewModel

class ProductOrderHandler(
    val car: ProductViewModel
) : Function1<Order, Unit> {

    override fun invoke(order: Order) {
        ErrorNotifier.notify(car.orderEvent)
    }
}
