package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel

class OrdersHistoryObserver2(private val model: OrdersHistoryViewModel, private val groups: Order.OrderGroups) : (List<OrdersHistoryItem>) -> Unit {
    override fun invoke(result: List<OrdersHistoryItem>) {
        // Loading is reported as finished first, for empty and non-empty results alike.
        model.loadedEvent.report()
        if (result.isNotEmpty()) {
            model.orders.value = result
            if (groups == Order.OrderGroups.CANCELLED) {
                model.cancelledEvent.report()
            }
        } else {
            // Only the cancelled group has its own events; every other group shares the generic
            // ones.
            when (groups) {
                Order.OrderGroups.CANCELLED -> model.cancelledEmptyEvent.report()
                else -> model.emptyEvent.report()
            }
        }
    }
}
