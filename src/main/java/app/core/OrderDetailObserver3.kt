package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailObserver3(val activity: OrderDetailActivity) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(event: SingleUseValue<Unit>) {
        // Each value is acted on once; redelivery of a taken value does nothing.
        if (event.take() != null) {
            activity.showState(3)
            // Stops the pull-to-refresh spinner once the state is applied.
            activity.binding.swipeRefeshLayout.isRefreshing = false
        }
    }
}
