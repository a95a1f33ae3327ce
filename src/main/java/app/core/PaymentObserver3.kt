/*
 * Shows the payment result on the activity whenever an event arrives whose content is not null.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentObserver3<T>(@JvmField val activity: PaymentActivity) : Observer<Event<Unit>> {
    override fun onChanged(t: Event<Unit>) {
        if (t.getContent() != null) {
            activity.showResult()
        }
    }
}
