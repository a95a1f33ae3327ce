package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OrderDetailErrorHandler(
    private val model: OrderDetailViewModel,
    private val orderId: Int
) : (Throwable) -> Unit {

    /**
     * Every throwable is reported the same way, then the order is loaded again, so the screen
     * shows the order as the server has it.
     */
    override fun invoke(e: Throwable) {
        model.handleError(e)
        model.onRetrieveOrder(orderId)
    }
}
