package app.core

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows the loyalty card row only while the store's brand takes loyalty cards.
 */
internal class CheckoutFlagObserver(private val activity: CheckoutActivity) : Observer<Boolean> {
    override fun onChanged(new: Boolean) {
        activity.binding.loyaltyCard.isVisible = new
    }
}
