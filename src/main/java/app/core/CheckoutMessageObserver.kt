package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows each checkout message once, in a snackbar.
 */
class CheckoutMessageObserver(private val activity: CheckoutActivity) : Observer<SingleUseValue<String>> {
    override fun onChanged(value: SingleUseValue<String>) {
        value.take()?.let { activity.showSnackbar(it) }
    }
}
