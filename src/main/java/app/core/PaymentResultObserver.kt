package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

class PaymentResultObserver<T>(
    private val activity: PaymentActivity,
) : Observer<T> {
    override fun onChanged(value: T) {
        val isSuccess = value as Event<Unit>
        // Step 3 is shown only when consume() returns non-null.
        isSuccess.consume()?.let {
            activity.showStep(3)
        }
    }
}
