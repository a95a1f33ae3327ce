/*
 * Opens the receipt screen for each unit event that getContentIfNotHandled still returns, passing
 * the activity and the fixed value 2.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity

class OrderReceiptObserver(
    private val activity: OrderReceiptActivity
) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            OrderReceiptActivity.openReceipt(activity, 2)
        }
    }
}
