package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.payment.PaymentActivity

/** Opens the cart made again from the unpaid order (the pair holds its id and the recreate flag). */
class PaymentOrderObserver(private val activity: PaymentActivity) : Observer<Pair<String, Boolean>> {
    override fun onChanged(value: Pair<String, Boolean>) {
        activity.openCart(value.first)
    }
}
