/*
 * Pushes a loaded order list into the history view model and fires the events that match the
 * chosen order group.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel

class OrdersHistoryObserver2(private val model: OrdersHistoryViewModel, private val groups: Order.OrderGroups) : (List<OrderListItem>) -> Unit {
    override fun invoke(result: List<OrderListItem>) {
        // loadedEvent is posted first on every call, whether the list is empty or not.
        model.loadedEvent.postEvent()
        if (result.isNotEmpty()) {
            model.mutableOrders.value = result
            if (groups == Order.OrderGroups.CANCELLED) {
                model.cancelledEvent.postEvent()
            }
        } else {
            // An empty result leaves mutableOrders at its previous value and only posts an empty
            // event, the cancelled one for the CANCELLED group.
            when (groups) {
                Order.OrderGroups.CANCELLED -> model.cancelledEmptyEvent.postEvent()
                else -> model.emptyEvent.postEvent()
            }
        }
    }
}
