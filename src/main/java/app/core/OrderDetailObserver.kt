package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

class OrderDetailObserver(
        val activity: OrderDetailActivity
) : Observer<SingleUseValue<Unit>> {
    /**
     * Only a value not taken yet re-enables the order actions. A taken one leaves them
     * unchanged.
     */
    override fun onChanged(singleUseValue: SingleUseValue<Unit>) {
        if (singleUseValue.take() != null) {
            activity.binding.buttonCancelOrder.isEnabled = true
            activity.binding.buttonReorder.isEnabled = true
            activity.binding.buttonAddAllItems.isEnabled = true
            activity.binding.appBar.toolbar.menu.findItem(R.id.action_call)?.isEnabled = true
        }
    }
}
