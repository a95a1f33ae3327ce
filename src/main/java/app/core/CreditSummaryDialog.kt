package app.core

import kotlin.jvm.internal.FunctionReference
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

class CreditSummaryDialog(receiver: Any?) :
    FunctionReference(0, receiver, CheckoutPaymentsActivity::class.java, "showCreditSummaryDialog", "showCreditSummaryDialog()V", 0), kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        // The bound receiver must be a CheckoutPaymentsActivity, or this cast throws
        // ClassCastException.
        val activity = receiver as CheckoutPaymentsActivity
        val binding = CreditSummaryBinding.inflate(activity.layoutInflater)
        binding.summary.text = PriceFormatter.format(PriceFormatter.currencyAmount(activity.availableCredit), activity)
        // While the activity is finishing, takeUnless yields null, so the dialog is neither
        // configured nor shown.
        DialogBuilder(activity, 0)
            .takeUnless { activity.isFinishing }
            ?.apply {
                params.view = binding.scroll
                setTitle(com.tons.consumer.R.string.tons_credit)
                setPositiveButton(android.R.string.ok, DialogListeners.dismiss)
                show()
            }
    }
}
