package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity

internal class DeliveryTimeObserver2<T>(private val activity: DeliveryTimeActivity) : Observer<T> {
    /**
     * Handles the event only when getContentIfNotHandled() returns non-null; otherwise does nothing.
     */
    override fun onChanged(t: T) {
        (t as Event<Unit?>).getContentIfNotHandled()?.let {
            DeliveryTimeActivity.showState(activity, 1)
        }
    }
}
