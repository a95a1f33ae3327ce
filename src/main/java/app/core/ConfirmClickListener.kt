package app.core

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import ru.cynetro.tons.data.model.jsonapi.PaymentOptions
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/**
 * Confirm on the payments screen: writes the checked option, the refund choice and the credits to
 * use into the payments model and returns it to the caller.
 */
class ConfirmClickListener(private val activity: CheckoutPaymentsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.binding
        val checked = activity.findViewById<RadioButton>(binding.radioGroupPaymentOptions.checkedRadioButtonId)
        val model = activity.paymentsModel
        if (model != null) {
            (checked?.tag as? PaymentOptions)?.let { model.paymentOption = it }
            model.refundsToBankAccount = binding.refundSettingBankAccount.isChecked
            model.refundToTonsCredit = binding.refundSettingTonsCredit.isChecked
            // Credits count only while the box is ticked; otherwise none are used.
            model.usedCreditsAmount = if (binding.cbUseTonsCredits.isChecked) binding.etCreditAmount.text.toString().toBigDecimalOrZero() else null
        }
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("ru.cynetro.tons.extras.EXTRA_CHECKOUT_PAYMENTS_MODEL", model))
        activity.finish()
    }
}
