/*
 * Re-checks the typed amount after every edit of EnterCreditAmountActivity's field and enables or
 * disables its save button; the other two TextWatcher callbacks do nothing.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher

import java.math.BigDecimal

import ru.cynetro.tons.ui.entercreditamount.EnterCreditAmountActivity

class AvailableCreditWatcher(val activity: EnterCreditAmountActivity) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        // Both limits are read on each edit, so the check uses the activity's current values.
        val availableCredit = activity.availableCredit
        val cartTotal = activity.cartTotal
        // Submit is enabled only for a non-negative amount within both the available credit and the cart total.
        activity.binding.buttonSave.isEnabled = editable.toString().toBigDecimalOrNull()?.let { amount ->
            amount >= BigDecimal.ZERO && amount <= availableCredit && amount <= cartTotal
        } ?: run {
            // Unparseable text such as "1,5", or a null Editable (whose toString is "null"),
            // disables the button.
            false
        }
    }
}
