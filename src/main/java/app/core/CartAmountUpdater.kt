/*
 * Applies a new quantity to the matching cart row and then recalculates the displayed cart total.
 * The item's id is looked up in the activity's cart adapter, the row's quantity is written as
 * text, and the total is rebuilt from every product row and shown in the activity's binding.
 */
package app.core

import com.tons.consumer.R
import java.math.BigDecimal
import ru.cynetro.tons.ui.cart.CartActivity

internal class CartAmountUpdater(
    private val activity: CartActivity
) : (CartItem, Double) -> Unit {
    override fun invoke(cartItem: CartItem, amount: Double) {
        // Items of any other kind have no id, so nothing is updated and the total is not redrawn.
        val productId: Int? = when (cartItem) {
            is CartItem.ProductCartItem -> cartItem.lineItem.product?.id
            is CartItem.SpecialRequestCartItem -> cartItem.specialRequest.id
            else -> null
        }
        if (productId != null) {
            val adapter: CartAdapter? = with(activity) { cartAdapter }
            if (adapter != null) {
                val groupieItems: List<CartItem> = adapter.items
                // Stays -1 when no row matches, which skips the quantity update below.
                var index: Int = -1
                val allGroupieItems: Iterator<CartItem> = groupieItems.iterator()
                var indexFound: Int = 0

                // Product rows and special-request rows are compared against the same id, so the
                // first row in adapter order with that id is the one updated.
                while (allGroupieItems.hasNext()) {
                    val item: CartItem = allGroupieItems.next()
                    val matches: Boolean
                    when (item) {
                        is CartItem.ProductCartItem -> {
                            matches = item.lineItem.product?.id == productId
                        }

                        is CartItem.SpecialRequestCartItem -> {
                            matches = item.specialRequest.id == productId
                        }

                        else -> {
                            matches = false
                        }
                    }

                    if (matches) {
                        index = indexFound
                        break
                    }
                    ++indexFound
                }

                if (index >= 0) {
                    val foundItem: CartItem = adapter.items.get(index)
                    when (foundItem) {
                        is CartItem.ProductCartItem -> {
                            // The quantity is kept as text, so an amount of 2.0 is stored as "2.0"
                            // and parsed back when the total is computed.
                            foundItem.lineItem.quantity = amount.toString()
                        }

                        is CartItem.SpecialRequestCartItem -> {
                            foundItem.specialRequest.quantity = amount.toString()
                        }

                        else -> {}
                    }
                }
            }

            val totalAdapter: CartAdapter? = with(activity) { cartAdapter }
            if (totalAdapter != null) {
                // Special requests are left out of the total. For example, rows priced 150 × "2.0"
                // and 40 × "1.0" give 340.
                val totalPrice: BigDecimal = totalAdapter.items.filterIsInstance<CartItem.ProductCartItem>()
                    .fold(BigDecimal.ZERO) { acc: BigDecimal, cartItem1: CartItem.ProductCartItem ->
                        val quantity: BigDecimal = PriceFormatter.parsePrice(cartItem1.lineItem.quantity)
                        // Products without a price count as zero
                        val pricePerUnit: BigDecimal = cartItem1.lineItem.product?.calculatedPrice ?: BigDecimal.ZERO
                        acc.add(pricePerUnit.multiply(quantity))
                    }
                activity.binding().totalPrice.text =
                    activity.getString(R.string.kd_price, *arrayOf<Any>(PriceFormatter.formatPrice(totalPrice)))
            }
        }
    }
}
