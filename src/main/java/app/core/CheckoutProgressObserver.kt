package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows the loading view while a request runs and the checkout data once it ends.
 */
class CheckoutProgressObserver(private val activity: CheckoutActivity) : Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        CheckoutActivity.showViewState(activity, if (loading) 1 else 2)
    }
}
