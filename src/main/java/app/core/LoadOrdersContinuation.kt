package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.ordershistory.OrdersHistoryViewModel
import java.math.BigDecimal

/**
 * Runs the orders request for [mainOrderGroupType] on the repository's dispatcher and lays the
 * orders out as rows: each month's header with the month's total, then that month's orders.
 */
suspend fun OrdersHistoryViewModel.loadOrders(mainOrderGroupType: Order.OrderGroups): Result<List<OrderListItem>> {
    val repository = orderUpdateDependencies
    // The repository is read once, so the dispatcher and the task use the same instance.
    return withContext(repository.dispatcher) {
        val result = repository.ordersRepository.getOrders(mainOrderGroupType)
        val orders = result.data ?: return@withContext Result.Error<List<OrderListItem>>(throwable = result.throwable ?: IllegalStateException("No orders"))
        val rows = ArrayList<OrderListItem>()
        // Orders keep the server's order; a header starts each run of one delivery month.
        orders.groupBy { it.deliveryDate?.date.formatMonthYear() }.forEach { (month, monthOrders) ->
            val sum = monthOrders.fold(BigDecimal.ZERO) { total, order -> total + order.totalPrice.toBigDecimalOrZero() }
            rows.add(OrderListItem.Month(MonthlyTotals(month, sum.toPlainString())))
            monthOrders.mapTo(rows) { OrderListItem.Order(it) }
        }
        Result.Success<List<OrderListItem>>(rows)
    }
}
