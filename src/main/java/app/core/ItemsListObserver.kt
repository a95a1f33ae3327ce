package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

/**
 * Puts the rows built from the order into the screen's list, with the screen's order status.
 */
class ItemsListObserver(private val activity: ItemsInOrderActivity) : Observer<List<OrderListItem>> {
    override fun onChanged(value: List<OrderListItem>) {
        activity.adapter?.apply {
            orderStatus = activity.orderStatus
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        }
    }
}
