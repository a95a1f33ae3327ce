/*
 * Radio group listener for the payments screen. When a button becomes checked, the PaymentOptions
 * held in its tag sets or clears the refund settings and may apply that payment method. The
 * callback then learns whether the option is paid on delivery.
 */
package app.core

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

class CheckoutPaymentsRadioListener(val activity: CheckoutPaymentsActivity, val action: (Boolean) -> Unit) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val rb = activity.findViewById<AppCompatRadioButton>(checkedId)
        // The null-safe check skips an id with no matching view and a button that is not checked,
        // so the callback runs only for a newly checked option.
        if ((rb?.isChecked == true)) {
            val onDelivery = (rb.tag as PaymentOptions).let {
                if (it.isRefundEnabled()) {
                    activity.enableRefundOptions(it.showBankRefund == true, it.showCreditRefund == true)
                } else {
                    activity.clearRefundSetting()
                }

                // The method is applied only when credits can be used, and selectionChanged is set
                // before applyPaymentMethod runs.
                activity.paymentsModel?.let { model ->
                    if (model.isCreditsCanBeUsed == true) {
                        activity.selectionChanged = true
                        // An option with no id is applied as an empty string.
                        activity.applyPaymentMethod(it.id ?: "")
                    }
                }

                (it.isOnDelivery == true)
            }
            // Receives true only when isOnDelivery is exactly true, so a null counts as false.
            action(onDelivery)
        }
    }

}
