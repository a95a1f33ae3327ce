package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel

/**
 * Runs the orders request for [mainOrderGroupType] on the repository's dispatcher.
 *
 * @see [getOrders]
 */
suspend fun OrdersHistoryViewModel.loadOrders(mainOrderGroupType: Order.OrderGroups): Any? {
    val repository = ordersRepository
    // The repository is read once, so the dispatcher and the task use the same instance.
    return runWithContext(repository.dispatcher, FetchOrdersTask(repository, mainOrderGroupType, null))
}
