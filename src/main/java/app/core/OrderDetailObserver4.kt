/*
 * Locks the order detail activity's order actions by editing its view binding directly whenever an
 * observed value arrives.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailObserver4<T> internal constructor(val activity: OrderDetailActivity) : Observer<T> {
    override fun onChanged(it: T) {
        // Only a not-yet-handled event disables the cancel, reorder, add-all and call actions.
        if ((it as Event<Unit>).getContentIfNotHandled() != null) {
            activity.binding.buttonCancelOrder.isEnabled = false
            activity.binding.buttonReorder.isEnabled = false
            activity.binding.buttonAddAllItems.isEnabled = false
            // The safe call leaves the menu as it is when no action_call item is found, instead of
            // throwing.
            activity.binding.appBar.toolbar.menu.findItem(R.id.action_call)?.isEnabled = false
        }
    }
}
