package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

class ItemsInOrderObserver2<T> constructor(private val activity: ItemsInOrderActivity
): Observer<Event<Unit>> {
    override fun onChanged(value: Event<Unit>) {
        // Only a not-yet-handled event shows state 3 and stops the refresh spinner.
        if (value.getContentIfNotHandled() != null) {
            activity.showState(3)
            activity.binding.swipeRefreshLayout.isRefreshing = false
        }
    }
}
