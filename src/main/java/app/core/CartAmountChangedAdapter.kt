/*
 * Turns a quantity change on a cart row into an action on the cart screen, and ignores rows of
 * other kinds or rows whose id is missing. A product row sends an UpdateCartRequest with the new
 * amount, the screen's cart id and the product attached for analytics. A special request row
 * either asks for removal or updates its quantity through the view model.
 */
package app.core

import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.cart.CartActivity
import app.core.CartItem

// Handles an amount change of a cart item on behalf of the cart screen.
class CartAmountChangedAdapter(private val activity: CartActivity) : (CartItem, Double) -> Unit {

    override fun invoke(item: CartItem, amount: Double) {
        if (item is CartItem.ProductCartItem) {
            item.lineItem.product?.id?.toInt()?.let { productId ->
                val request = UpdateCartRequest(null, amount, productId, null, activity.cartId)
                request.productForAnalytic = item.lineItem.product
                activity.sendUpdateCart(request)
            }
        } else if (item is CartItem.SpecialRequestCartItem) {
            item.specialRequest.id?.toInt()?.let { itemId ->
                if (amount == 0.0) {
                    activity.confirmRemove(item)
                } else
                    activity.viewModel().updateSpecialRequest(itemId, SpecialRequestParams(quantity = amount.toString(), itemId = itemId))
            }
        }
    }
}
