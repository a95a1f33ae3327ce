package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Writes each emitted value into the activity's checkout flag, replacing the previous one.
 */
internal class CheckoutFlagObserver(private val activity: CheckoutActivity) : Observer<Boolean> {
    override fun onChanged(new: Boolean) {
        // The flag is whether the store takes credits: the payments screen offers them only then.
        activity.paymentsModel.isCreditsCanBeUsed = new
    }
}
