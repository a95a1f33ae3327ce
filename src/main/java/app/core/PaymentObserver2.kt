/*
 * On every Boolean change, calls the payment activity's handleAction(1) and ignores the value
 * itself.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentObserver2(private val activity: PaymentActivity) : Observer<Boolean> {
    override fun onChanged(it: Boolean) {
        activity.handleAction(1)
    }
}
