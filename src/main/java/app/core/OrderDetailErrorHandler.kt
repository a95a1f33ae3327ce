package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OrderDetailErrorHandler(
    private val model: OrderDetailViewModel
) : (Throwable) -> Unit {

    /**
     * Every throwable is reported the same way, and the exception itself is not passed on.
     */
    override fun invoke(e: Throwable) {
        model.errors.report()
    }
}
