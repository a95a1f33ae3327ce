package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Shows each checkout error once: the code is the string resource of its message.
 */
class CheckoutErrorObserver(private val activity: CheckoutActivity) : Observer<SingleUseValue<Int>> {
    override fun onChanged(value: SingleUseValue<Int>) {
        value.take()?.let { activity.showSnackbar(activity.getString(it)) }
    }
}
