/*
 * Closes the checkout screen with result code 1 when a one-shot signal is observed.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutObserver2<T>(
    @JvmField val activity: CheckoutActivity
) : Observer<T> {
    override fun onChanged(value: T) {
        @Suppress("UNCHECKED_CAST")
        val singleUse = value as SingleUseValue<Unit>
        // Only a non-null take() result closes the screen; the content itself is not used.
        val content = singleUse.take()
        if (content != null) {
            CheckoutActivity.closeWithResult(activity, 1)
        }
    }
}
