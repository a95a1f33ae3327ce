package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import ru.cynetro.tons.ui.payment.PaymentActivity

/**
 * Receives a pair of the recreated cart's id and a flag: when the flag is set the
 * checkout screen is brought back to the top, otherwise that cart, if any, is
 * opened.
 */
class PaymentObserver<T>(private val activity: PaymentActivity) : Observer<T> {
    override fun onChanged(it: T?) {
        // This is an unchecked cast, so any value other than a Pair throws ClassCastException
        // here.
        val (paymentUrl, hasOpenPayment) = it as Pair<String?, Boolean>

        when {
            // The flag wins over the message. CLEAR_TOP with SINGLE_TOP reuses an existing
            // checkout screen and drops the screens above it.
            hasOpenPayment -> {
                activity.hideProgress()
                val intent = Intent(activity, CheckoutActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                activity.startActivity(intent)
            }
            // The first element is the recreated cart's id: the cart opens with it.
            paymentUrl != null -> {
                activity.openCart(paymentUrl)
            }
        }
    }
}
