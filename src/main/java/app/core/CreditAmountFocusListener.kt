package app.core

import android.view.View
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/** Entering a credit amount means using credits, so focusing the field ticks the credits box. */
class CreditAmountFocusListener(private val activity: CheckoutPaymentsActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus && !activity.binding.cbUseTonsCredits.isChecked) {
            activity.binding.cbUseTonsCredits.isChecked = true
        }
    }
}
