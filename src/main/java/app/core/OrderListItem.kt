/*
 * Defines the closed set of rows an order list can show: products, replacements, special requests,
 * store and status headers, and order history months and orders. Because the class is sealed, a
 * when over these types can be exhaustive, and each row compares by its fields.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.cynetro.tons.data.model.OrderInList
import ru.cynetro.tons.data.model.OrderItem
import ru.cynetro.tons.data.model.SpecialRequestData

sealed class OrderListItem {
    data class ProductListItem(val orderItem: OrderItem) : OrderListItem()
    data class ReplacementListItem(val orderItem: OrderItem) : OrderListItem()
    data class SpecialReplacementListItem(
        val orderItem: OrderItem,
        val data: SpecialRequestData
    ) : OrderListItem()
    data class SpecialRequestListItem(val data: SpecialRequestData) : OrderListItem()
    data class StoreListItem(val storeName: String) : OrderListItem()
    /**
     * The icon may be null for a status shown without one.
     */
    data class StatusListItem(@StringRes val status: Int, @DrawableRes val icon: Int?) : OrderListItem()
    /** An order history month header with the month's total. */
    data class Month(val data: MonthlyTotals) : OrderListItem()
    /** An order history row. */
    data class Order(val order: OrderInList) : OrderListItem()
}
