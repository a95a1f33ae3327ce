/*
 * Opens the product details screen for a product, exposed as a function reference to the
 * activity's showProductScreen. It first records a "Product Clicked" analytics event built from
 * the product's properties plus the common properties. It then starts ProductDetailsActivity with
 * the product id and empty order and store extras.
 */
package app.core

import android.content.Intent
import java.io.Serializable
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductScreenReference(private val activity: BuyItAgainActivity):
    FunctionReferenceImpl(1, activity, BuyItAgainActivity::class.java,
        "showProductScreen", "showProductScreen(Lru/cynetro/tons/data/model/Product;)V", 0), Function1<Product, Unit> {
    override fun invoke(p1: Product) {
        // A product without an id does nothing: no event is sent and no screen opens.
        if (p1.id != null) {
            val analytics = AnalyticsTracker.analytics
            // With no analytics instance, the event is skipped but navigation still happens.
            if (analytics != null) {
                val properties = AnalyticsProperties()
                properties.putAll(AnalyticsTracker.productProperties(p1, null))
                AnalyticsTracker.addCommonProperties(properties, null)
                analytics.track("Product Clicked", properties, null)
            }
            // The order and store extras carry null, so only the product id has a value.
            val intent = Intent(activity, ProductDetailsActivity::class.java)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_ID", null as Serializable?)
                .putExtra("ru.cynetro.tons.extras.EXTRA_PRODUCT_ID", p1.id as Serializable?)
                .putExtra("ru.cynetro.tons.extras.EXTRA_ORDER_STORE_ID", null as Serializable?)
            activity.startActivity(intent)
        }
    }
}
