/*
 * Handles a boolean switch on the checkout payments screen. When it turns on while the cart is
 * over the cash-on-delivery limit, it shows a dialog with that limit and moves the radio selection
 * to the payment-system option.
 */
package app.core

import androidx.core.view.children
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tons.consumer.R
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

class CheckoutRefundSettingCallback(
    private val activity: CheckoutPaymentsActivity
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // False does nothing, and true does nothing unless the cart is over the cash-on-delivery limit.
        if (value) {
            if (activity.creditsExceedLimit) {
                // takeIf skips the dialog once the activity is finishing, but the radio selection
                // below still runs.
                val dialog = MaterialAlertDialogBuilder(activity, 0).takeIf { !activity.isFinishing }
                if (dialog != null) {
                    dialog.setTitle(R.string.cash_on_delivery)
                    // A null payments model or limit leaves the limit empty in the message,
                    // through orEmpty.
                    dialog.setMessage(activity.getString(R.string.checkout_minimal_price, activity.paymentsModel?.cashDeliveryLimit.orEmpty()))
                    dialog.setPositiveButton(android.R.string.ok, null)
                    dialog.show()
                }
                // Select the option that belongs to the payment system
                activity.binding.radioGroupPaymentOptions.children.forEach {
                    val po = it.tag as? PaymentOptions
                    // Children whose tag is not a PaymentOptions are skipped. If several match,
                    // check runs for each, and the last one stays checked.
                    if (po?.isPaymentSystemType() == true) {
                        activity.binding.radioGroupPaymentOptions.check(it.id)
                    }
                }
            }
        }
    }
}
