/*
 * Passes each unhandled Unit event on to OrderReceiptActivity.returnWithResult with the value 3,
 * so a redelivered event does nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity

class OrderReceiptObserver2<T : Any>(private val activity: OrderReceiptActivity) : Observer<T> {

    public override fun onChanged(value: T) {
        val event = value as Event<Unit>

        event.getContentIfNotHandled()?.let {
            OrderReceiptActivity.returnWithResult(activity, 3)
        }
    }
}
