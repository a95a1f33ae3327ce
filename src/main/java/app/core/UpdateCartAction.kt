/*
 * On a cart update, first announces the product's new quantity, then gives the order to the view
 * model.
 */
package app.core

import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.cart.CartViewModel

class UpdateCartAction(private val viewModel: BaseCartOperationsViewModel, private val request: UpdateCartRequest) :
    (Order) -> Unit {
    override fun invoke(it: Order) {
        val viewModel = viewModel
        val request = request
        MainThreadEventBus.publish(
            ProductToUpdate(
                request.productId,
                quantity = PriceFormatter.format(
                    PriceFormatter.parse(
                        request.quantity
                    )
                )
            )
        )
        viewModel.handleCartUpdated(it)
    }
}
