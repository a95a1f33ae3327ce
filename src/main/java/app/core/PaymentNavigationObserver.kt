/*
 * Reacts to a one-shot payment event by opening the payment screen with the method, order id and
 * amount.
 */
package app.core

import android.content.Intent
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity
import ru.cynetro.tons.ui.payment.PaymentActivity

internal class PaymentNavigationObserver<T>(private val activity: CheckoutActivity) : Observer<T> {
    override fun onChanged(t: T) {
        ((t as SingleUseValue<*>).take() as Pair<*, *>?)?.let {
            val paymentMethod = it.first as String
            // The id may arrive as any number type, so a Long 42 becomes the Int 42.
            val orderId = (it.second as Number).toInt()
            val intent = Intent(activity, PaymentActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_PAYMENT_TYPE", paymentMethod)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", orderId)
                // What is left to pay once credits are taken off; the failure view names it.
                .putExtra("ru.cynetro.tons.extras.EXTRA_CUSTOMER_TOTAL_PRICE", activity.viewModel.totalText.value)
            activity.startActivity(intent)
        }
    }
}
