/*
 * Casts each emitted value to Event<Unit> and calls DeliveryTimeActivity.showState with 3, unless
 * getContentIfNotHandled returns null, in which case nothing changes.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity

class DeliveryTimeObserver<T>(
    private val activity: DeliveryTimeActivity
) : Observer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: T) {
        (t as Event<Unit>).getContentIfNotHandled() ?: return

        DeliveryTimeActivity.showState(activity, 3)
    }
}
