package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailObserver3<T>(val activity: OrderDetailActivity) : Observer<Event<Unit>> {
    override fun onChanged(event: Event<Unit>) {
        // Each event is acted on once; redelivery of a handled event does nothing.
        if (event.getContentIfNotHandled() != null) {
            activity.updateState(3)
            // Stops the pull-to-refresh spinner once the state is applied.
            activity.getBinding().swipeRefreshLayout.isRefreshing = false
        }
    }
}
