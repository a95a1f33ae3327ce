package app.core

import java.math.BigDecimal
import ru.cynetro.tons.data.model.Order

/**
 * Reads the cart counter and the amount of each product from a cart order.
 */
object CartUtils {

    /** The cart amounts by product id, typed as the product mappers take them. */
    fun calculateAmounts(order: Order): HashMap<Int, BigDecimal?> = HashMap(cartAmounts(order))

    /** The order's product count; 0 with no order. */
    fun cartCount(order: Order?): Int = order?.customerProductsCount ?: 0

    /** Each product of the order's line items with its quantity; items without an id or a number are left out. */
    fun cartAmounts(order: Order?): HashMap<Int, BigDecimal> {
        val amounts = HashMap<Int, BigDecimal>()
        order?.customerLineItems?.data?.forEach { lineItem ->
            val productId = lineItem.product?.id
            val quantity = lineItem.quantity?.toBigDecimalOrNull()
            if (productId != null && quantity != null) {
                amounts[productId] = quantity
            }
        }
        return amounts
    }
}
