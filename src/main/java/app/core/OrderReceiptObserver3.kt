/*
 * On each change, casts the value to Event and applies state 1 to the activity only when
 * getContentIfNotHandled returns content.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderdetail.receipts.OrderReceiptActivity

class OrderReceiptObserver3<T>(val activity: OrderReceiptActivity) : Observer<Any> {
    override fun onChanged(it: Any?) {
        (it as Event<*>).getContentIfNotHandled()?.let {
            OrderReceiptActivity.applyState(activity, 1)
        }
    }
}
