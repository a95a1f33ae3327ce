package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import java.util.HashMap
import ru.cynetro.tons.data.model.LineItem
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.OrderReplacement
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.itemsinorder.ItemsInOrderActivity

class ItemsInOrderObserver<T>(private val activity: ItemsInOrderActivity) : Observer<OrderV2> {
    override fun onChanged(order: OrderV2) {
        order.let {
            activity.setState(2)
            activity.binding().swipeRefresh.isRefreshing = false
            activity.viewModel().apply {
                // These quantities, itemIds and statusOrder are read with the same index, so they
                // must keep matching order and length.
                val quantities =
                        if (it.status == Order.OrderStatus.GROCER_ACTIVE.status) quantitiesWhenActive else quantities
                val items = mutableListOf<ItemsInOrderRow>()
                val data: HashMap<String?, MutableList<OrderItem?>?> = HashMap()
                it.items?.forEach { orderItem ->
                    // skip found items added by grocer
                    if (orderItem.status == LineItem.LineItemStatus.FOUND.status && orderItem.addedByGrocer == true) return@forEach

                    // Items are grouped by status and keep their incoming order within each group.
                    data[orderItem.status] = data[orderItem.status] ?: mutableListOf()
                    data[orderItem.status]?.add(orderItem)
                }
                // The store row is left out while the order is GROCER_AWAITING.
                if (it.status != Order.OrderStatus.GROCER_AWAITING.status)
                    it.store?.let { store -> items.add(ItemsInOrderRow.Store(store)) }
                // Groups appear in statusOrder order, and statuses missing from statusOrder are
                // never shown. A header is added only for non-empty groups.
                statusOrder.forEachIndexed { index, status ->
                    data[status]?.firstOrNull()?.let {
                        items.add(ItemsInOrderRow.Header(quantities[index], itemIds[index]))
                    }
                    data[status]?.forEach {
                        if (it != null) {
                            // An item is replaceable only while its replacement awaits approval
                            // and the order is GROCER_ACTIVE.
                            val isFixable: Boolean =
                                (it.replacement?.status == OrderReplacement.ReplacementStatus.TO_APPROVE.status && order.status == Order.OrderStatus.GROCER_ACTIVE.status)

                            items += if (isFixable) {
                                ItemsInOrderRow.ReplaceableItem(it)
                            } else {
                                ItemsInOrderRow.Item(it)
                            }
                        }
                    }
                }
                //add special requests
                val customerItems = order.items?.filter {
                    it.status == LineItem.LineItemStatus.FOUND.status && it.addedByGrocer == true
                }
                // One shared header goes before the first request. A null or empty list adds none.
                order.specialRequests?.forEachIndexed { index, special ->
                    if (index == 0) items += ItemsInOrderRow.Header(
                        R.string.items_in_order_special_requests,
                        null
                    )
                    // This links the first grocer-added found item whose customer item id matches,
                    // otherwise a plain request row.
                    val customerItem =
                        customerItems?.firstOrNull { it.customerItem?.id == special.customerLineItemId }

                    if (customerItem == null) {
                        items.add(ItemsInOrderRow.SpecialRequest(special))
                    } else {
                        items.add(
                            ItemsInOrderRow.SpecialRequestWithItem(
                                customerItem,
                                special
                            )
                        )
                    }
                }
                mutableItems.value = items

                // Keys come only from listed items, so an order with no items counts as all found.
                val allFound: Boolean = data.keys.let { it.isEmpty() || it.none { it == LineItem.LineItemStatus.NOT_FOUND.status } }
                allFoundFlag.setVisible(it.status == Order.OrderStatus.GROCER_ACTIVE.status && allFound)

                // This is the grocer's phone while active or awaiting pickup, the driver's while
                // on the way, and null otherwise.
                contactPhone.value =
                        if (order.status == Order.OrderStatus.GROCER_ACTIVE.status ||
                                order.status == Order.OrderStatus.PICKUP_AWAITING.status
                        ) {
                            order.grocer?.phone
                        } else if (order.status==Order.OrderStatus.ON_THE_WAY.status){ order.driver?.phone
                        } else null
            }
        }
    }
}
