/*
 * Handles a tap on a cart row according to its kind. A product row sends a "Product Clicked"
 * analytics event and opens the product details screen. A special request row asks the cart
 * activity to change its quantity. Any other kind is ignored.
 */
package app.core

import android.content.Intent
import java.io.Serializable
import ru.cynetro.tons.ui.cart.CartActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class CartItemClickHandler(private val activity: CartActivity) : (CartItem) -> Unit {
    override fun invoke(p1: CartItem) {
        when (p1) {
            is CartItem.ProductCartItem -> {
                val product = p1.lineItem.product
                if (product != null) {
                    // Nothing is tracked or opened when the product has no id.
                    product.id?.toInt()?.let { productId ->
                        val analytics = AnalyticsTracker.analytics
                        // With no analytics instance set, tracking is skipped but the details
                        // screen still opens.
                        if (analytics != null) {
                            val properties = AnalyticsEvent()
                            properties.putAll(AnalyticsTracker.productItem(product, null))
                            AnalyticsTracker.addStoreProperties(properties, null)
                            analytics.track("Product Clicked", properties, null)
                        }
                        // The order and store id extras are sent as explicit nulls, so only the
                        // product id carries a value.
                        activity.startActivity(
                            Intent(activity, ProductDetailsActivity::class.java)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", product.id)
                                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", null as Serializable?))
                    }
                }
            }
            is CartItem.SpecialRequestCartItem -> {
                // The change is skipped without a request id, and a missing quantity becomes 1.0;
                // for example, a null quantity calls changeQuantity(id, 1.0).
                p1.specialRequest.id?.toInt()?.let { id ->
                    activity.changeQuantity(id, p1.specialRequest.quantity?.toDouble() ?: 1.0)
                }
            }
            else -> {
            }
        }
    }
}
