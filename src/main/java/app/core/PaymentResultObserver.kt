package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentResultObserver<T>(
    private val activity: PaymentActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        val isSuccess = value as Event<Unit>
        // The error panel (state 3) is shown only for an event not yet handled.
        isSuccess.getContentIfNotHandled()?.let {
            activity.showState(3)
        }
    }
}
