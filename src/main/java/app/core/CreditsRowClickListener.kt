package app.core

import android.view.View
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/** A tap on the credits row toggles the credits box. */
class CreditsRowClickListener(private val activity: CheckoutPaymentsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.cbUseTonsCredits.toggle()
    }
}
