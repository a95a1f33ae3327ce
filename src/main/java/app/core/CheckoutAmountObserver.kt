package app.core

import androidx.lifecycle.Observer
import java.math.BigDecimal

import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutAmountObserver constructor (private val activity: CheckoutActivity): Observer<Any> {
    override fun onChanged(newValue: Any) {
        // Unchecked cast: any value that is not a BigDecimal throws ClassCastException here.
        val bigDecimal = newValue as BigDecimal
        // The payment options screen is opened with this total.
        activity.paymentsModel.cartTotal = bigDecimal
    }
}
