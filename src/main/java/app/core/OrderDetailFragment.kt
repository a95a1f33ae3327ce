package app.core

import androidx.fragment.app.Fragment
import ru.cynetro.tons.data.model.OrderItem

/**
 * A page of an order's items: a tapped item goes to [listener] (ClickDispatcher4 kind 2) or to
 * [itemClickListener] (o.ActionClickListener kind 1); with none set the tap is ignored.
 */
class OrderDetailFragment : Fragment() {
    fun interface OrderClickListener {
        fun onOrderClick(order: OrderItem)
    }

    fun interface OrderItemClickListener {
        fun onOrderItemClick(item: OrderItem)
    }

    var listener: OrderClickListener? = null
    var itemClickListener: OrderItemClickListener? = null
}
