package app.core

import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatRadioButton
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

class CheckoutPaymentsRadioListener(val activity: CheckoutPaymentsActivity, val action: Transformer) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        val rb = activity.findViewById<AppCompatRadioButton>(checkedId)
        // When the group is cleared, checkedId is -1 and the lookup yields null, so nothing runs.
        if ((rb?.isChecked == true)) {
            val onDelivery = (rb.tag as PaymentOptions).let {
                if (it.isRefundEnabled) {
                    activity.setRefundVisibility(it.showBankRefund == true, it.showCreditRefund == true)
                } else {
                    activity.hideRefunds()
                }

                activity.paymentsModel?.let { model ->
                    if (model.autoSelect == true) {
                        activity.setSelectionChanged(true)
                        // An option with no id is passed as an empty string.
                        activity.selectPaymentOption(it.id ?: "")
                    }
                }

                (it.isOnDelivery == true)
            }
            // Reports whether the chosen option is paid on delivery; a null flag counts as false.
            action(onDelivery)
        }
    }

}
