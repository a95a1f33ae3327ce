package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailViewModel

class OrderDetailErrorHandler2(private val model : OrderDetailViewModel) : (Throwable) -> Unit {
    /**
     * The error itself is ignored; every failure triggers the same notifier on errors.
     */
    override fun invoke(error: Throwable): Unit {
                ErrorNotifier.trigger(model.errors)

    }

}
