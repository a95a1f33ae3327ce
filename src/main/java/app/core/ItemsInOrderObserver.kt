/*
 * Turns an updated order into the flat list of rows shown on the items-in-order screen, and
 * publishes related screen state through the activity's view model. On each change it groups line
 * items by status, leaving out found items the grocer added. It then emits an optional store row,
 * a header plus rows for each status group in lineItemStatuses order, and a special-requests
 * section that pairs requests with the grocer-added items. It also publishes whether shopping is
 * done and which phone number to call.
 */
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

class ItemsInOrderObserver(private val activity: ItemsInOrderActivity) : Observer<OrderV2> {
    override fun onChanged(order: OrderV2) {
        order.let {
            activity.showState(2)
            activity.binding.viewData.isRefreshing = false
            activity.viewModel.apply {
                // These quantities, statusIconIds and lineItemStatuses are read with the same index, so they
                // must keep matching order and length.
                val quantities =
                        if (it.status == Order.OrderStatus.GROCER_ACTIVE.status) statusTextIds else statusTitleIds
                val items = mutableListOf<OrderListItem>()
                val data: HashMap<String?, MutableList<OrderItem?>?> = HashMap()
                it.items?.forEach { orderItem ->
                    // skip found items added by grocer
                    if (orderItem.status == LineItem.LineItemStatus.FOUND.status && orderItem.addedByGrocer == true) return@forEach

                    // Creates the group's list the first time a status is seen. A null status is a
                    // valid HashMap key and forms its own group.
                    data[orderItem.status] = data[orderItem.status] ?: mutableListOf()
                    data[orderItem.status]?.add(orderItem)
                }
                if (it.status != Order.OrderStatus.GROCER_AWAITING.status)
                    it.store?.let { store -> items.add(OrderListItem.StoreListItem(store)) }
                // Groups appear in lineItemStatuses order, and statuses missing from it are
                // never shown. A header is added only for non-empty groups.
                lineItemStatuses.forEachIndexed { index, status ->
                    data[status]?.firstOrNull()?.let {
                        items.add(OrderListItem.StatusListItem(quantities[index], statusIconIds[index]))
                    }
                    data[status]?.forEach {
                        if (it != null) {
                            // A line becomes an approvable replacement row only while its
                            // replacement awaits approval and the order is still being shopped.
                            // Otherwise it is a plain product row.
                            val isFixable: Boolean =
                                (it.replacement?.status == OrderReplacement.ReplacementStatus.TO_APPROVE.status && order.status == Order.OrderStatus.GROCER_ACTIVE.status)

                            items += if (isFixable) {
                                OrderListItem.ReplacementListItem(it)
                            } else {
                                OrderListItem.ProductListItem(it)
                            }
                        }
                    }
                }
                //add special requests
                val customerItems = order.items?.filter {
                    it.status == LineItem.LineItemStatus.FOUND.status && it.addedByGrocer == true
                }
                // The section header is added once, before the first request, so an empty or null
                // list adds no header.
                order.specialRequests?.forEachIndexed { index, special ->
                    if (index == 0) items += OrderListItem.StatusListItem(
                        R.string.items_in_order_special_requests,
                        null
                    )
                    // A request whose customer line item id matches a grocer-added found item is
                    // shown as a replacement pair. Otherwise it is shown as a bare request.
                    val customerItem =
                        customerItems?.firstOrNull { it.customerItem?.id == special.customerLineItemId }

                    if (customerItem == null) {
                        items.add(OrderListItem.SpecialRequestListItem(special))
                    } else {
                        items.add(
                            OrderListItem.SpecialReplacementListItem(
                                customerItem,
                                special
                            )
                        )
                    }
                }
                mutableItems.value = items

                // The keys reflect groups after grocer-added found items were dropped. Shopping
                // counts as done when no group has NOT_FOUND status, which includes the case of no
                // items.
                val allFound: Boolean = data.keys.let { it.isEmpty() || it.none { it == LineItem.LineItemStatus.NOT_FOUND.status } }
                mutableShoppingDone.value = SingleUseValue(it.status == Order.OrderStatus.GROCER_ACTIVE.status && allFound)

                // Uses the grocer's phone while shopping or awaiting pickup, the driver's phone
                // while on the way, and null for any other status.
                mutableCallNumber.value =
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
