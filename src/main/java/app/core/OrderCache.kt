/*
 * Keeps orders by id. Orders with a null or -1 id all share key -1, so each one replaces the last.
 */
package app.core

import ru.cynetro.tons.data.model.Order

class OrderCache {
    val orders = HashMap<Int, Order>()
    fun cacheOrder(order: Order) {
        if (order.id == null || order.id == -1)
            orders[-1] = order
        else
            orders[order.id!!] = order
    }
}
