package app.core

import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity

internal class DeliveryTimeObserver2<T>(private val activity: DeliveryTimeActivity) : ValueObserver<T> {
    /**
     * Handles the event only when consume() returns non-null; otherwise does nothing.
     */
    override fun onChanged(t: T) {
        (t as Event<Unit?>).consume()?.let {
            DeliveryTimeActivity.handleEvent(activity, 1)
        }
    }
}
