package app.core

import android.widget.CompoundButton
import java.math.BigDecimal
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/**
 * Ticking the credits box opens the amount field, prefilled with the credit amount given to the
 * screen; clearing it empties and locks the field. The remaining amount follows either way.
 */
class CreditsToggleListener(
    private val creditAmount: BigDecimal,
    private val binding: CheckoutPaymentsBinding,
    private val activity: CheckoutPaymentsActivity
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.etCreditAmount.isEnabled = isChecked
        if (isChecked && creditAmount.compareTo(BigDecimal.ZERO) != 0) {
            binding.etCreditAmount.setText(creditAmount.toPlainString())
        } else if (!isChecked) {
            binding.etCreditAmount.setText(null)
        }
        activity.updateRemainingAmount(binding.etCreditAmount.text, activity.cartTotal)
    }
}
