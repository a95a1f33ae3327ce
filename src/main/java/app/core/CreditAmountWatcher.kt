/*
 * Recomputes the amount left to pay after every edit to the credit amount field, against the
 * checkout screen's cart total.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ru.cynetro.tons.ui.checkoutpayments.CheckoutPaymentsActivity

/** Recomputes the amount left to pay whenever the credit amount changes. */
class CreditAmountWatcher(private val activity: CheckoutPaymentsActivity, private val editText: EditText) : TextWatcher {
    /**
     * Only the finished edit matters, so the two earlier callbacks do nothing.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Reads the field itself rather than s.
        activity.updateRemainingAmount(editText.text, activity.cartTotal)
    }
}
