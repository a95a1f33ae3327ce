/*
 * Ignores the throwable itself and reports on the model's errors through ErrorNotifier.
 */
package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OrderDetailErrorHandler3(
    private val model: OrderDetailViewModel
) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        ErrorNotifier.report(model.errors)
    }
}
