/*
 * Shows or hides the checkout order summary's credits-used part from a one-time value; when take()
 * yields null, nothing changes.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CreditsVisibilityObserver(private val activity: CheckoutActivity) : Observer<SingleUseValue<Boolean>> {

    override fun onChanged(it: SingleUseValue<Boolean>) {
        it.take()?.let { usesCredits: Boolean ->
            activity.binding.orderSummary.setCreditsUsedVisibility(usesCredits)
        }
    }
}
