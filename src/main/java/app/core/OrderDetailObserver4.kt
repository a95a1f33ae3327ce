package app.core

import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailObserver4<T> internal constructor(val activity: OrderDetailActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // Only a not-yet-handled event disables the cancel, pay, chat and call buttons.
        if ((it as Event<Unit>).contentIfNotHandled != null) {
            activity.binding.actions.cancelButton.isEnabled = false
            activity.binding.payButton.isEnabled = false
            activity.binding.chatButton.isEnabled = false
            activity.binding.callButton.isEnabled = false
        }
    }
}
