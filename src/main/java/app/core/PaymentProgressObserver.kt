package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

/** Shows the progress panel while a payment request runs; its result picks the next panel. */
class PaymentProgressObserver(private val activity: PaymentActivity) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) activity.showState(1)
    }
}
