/*
 * Single-argument callback that hands each received OrderV2 straight to the checkout view model's
 * handleOrder method.
 */
package app.core

import kotlin.jvm.internal.Lambda
import ru.cynetro.tons.data.model.OrderV2
import ru.cynetro.tons.ui.checkout.CheckoutViewModel

class CheckoutOrderHandler3(
    private val model: CheckoutViewModel
) : Lambda<Unit>(1), (OrderV2) -> Unit {
    override fun invoke(it: OrderV2) {
        model.handleOrder(it)
    }
}
