package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

/** Shows the panel the payment view model asks for (1 progress, 2 web page, 3 error). */
class PaymentStateObserver(private val activity: PaymentActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.showState(value)
    }
}
