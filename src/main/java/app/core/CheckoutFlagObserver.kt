package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/**
 * Writes each emitted value into the activity's checkout flag, replacing the previous one.
 */
internal class CheckoutFlagObserver<T>(private val activity: CheckoutActivity) : Observer<Boolean> {
    override fun onChanged(new: Boolean) {
        activity.checkoutFlags.flag = new
    }
}
