package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

class ItemsInOrderObserver2 constructor(private val activity: ItemsInOrderActivity
): Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>) {
        // Only a not-yet-taken value shows state 3 and stops the refresh spinner.
        if (value.take() != null) {
            activity.showState(3)
            activity.binding.viewData.isRefreshing = false
        }
    }
}
