package app.core

import java.math.BigDecimal
import ru.cynetro.tons.data.model.Order

object MathUtils {
    /** The amount of each product in the order's lines, by product id. */
    fun amountsOf(lineItems: Order?): HashMap<Int, BigDecimal> = CartUtils.cartAmounts(lineItems)
}

/** The amount of each product in the order's lines, by product id, as products take them (storeProductsSearch). */
fun Order?.amountsOf(): HashMap<Int, BigDecimal?> = HashMap(CartUtils.cartAmounts(this))
