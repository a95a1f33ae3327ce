/*
 * Shows a credit summary in an alert dialog on the checkout activity each time the observed value
 * changes, with a freshly inflated view every time.
 */
package app.core

import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.tons.consumer.R
import ru.cynetro.tons.data.model.CreditSummary
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CreditSummaryObserver<T>(private val checkoutActivity: CheckoutActivity) : Observer<T> {

    override fun onChanged(t: T) {
        val creditSummary = t as CreditSummary

        checkoutActivity.run {
            val credit = CreditSummaryBinding.inflate(layoutInflater)
            // If the total amount is null, the text is set to null.
            credit.summary.text = creditSummary.totalCreditsAmount?.formatPrice()?.formatKdPrice(this)
            // When the activity is finishing, takeIf yields null and the safe calls skip building
            // and showing the dialog.
            MaterialAlertDialogBuilder(this)
                .takeIf { !isFinishing }
                ?.setView(credit.root)
                ?.setTitle(R.string.tons_credit)
                ?.setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                ?.show()
        }
    }
}
