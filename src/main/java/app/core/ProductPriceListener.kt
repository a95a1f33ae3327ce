/*
 * Returns a price callback that ignores the price and refreshes the view.
 */
package app.core

import java.math.BigDecimal
import ru.cynetro.tons.ui.base.products.AddProductToCartView

fun ProductPriceListener(view: AddProductToCartView) = { price: BigDecimal ->
        view.refresh()
    }
