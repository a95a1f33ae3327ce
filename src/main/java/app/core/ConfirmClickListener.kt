package app.core

import android.view.View
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/**
 * Confirm on the payments screen: writes the refund choice into the payments model, then
 * ClickDispatcher6's kind 3 writes the checked option and the credits to use, returns the model to
 * the caller and closes the screen.
 */
class ConfirmClickListener(private val activity: CheckoutPaymentsActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val binding = activity.binding
        activity.paymentsModel?.let { model ->
            model.refundsToBankAccount = binding.refundSettingBankAccount.isChecked
            model.refundToTonsCredit = binding.refundSettingTonsCredit.isChecked
        }
        ClickDispatcher6(activity, 3).onClick(v)
    }
}
