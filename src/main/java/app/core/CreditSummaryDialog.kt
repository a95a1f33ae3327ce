/*
 * Shows a dialog with the activity's maximum credit amount formatted as a price; the receiver must
 * be a CheckoutPaymentsActivity.
 */
package app.core

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

class CreditSummaryDialog(private val receiver: Any?) : () -> Unit {
    override fun invoke() {
        // The cast throws if the receiver is any other type.
        val activity = receiver as CheckoutPaymentsActivity
        val binding = CreditSummaryBinding.inflate(activity.layoutInflater)
        binding.summary.text = PriceFormatter.formatPrice(activity.maxCreditAmount)
        // takeUnless skips the whole dialog when the activity is finishing; the OK button has no
        // listener, so it only dismisses.
        MaterialAlertDialogBuilder(activity, 0)
            .takeUnless { activity.isFinishing }
            ?.apply {
                setView(binding.root)
                setTitle(com.tons.consumer.R.string.tons_credit)
                setPositiveButton(android.R.string.ok, null)
                show()
            }
    }
}
