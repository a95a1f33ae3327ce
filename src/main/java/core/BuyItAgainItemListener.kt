package core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.buyitagain.BuyItAgainActivity
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

/**
 * Opens the details of the tapped bought product.
 */
class BuyItAgainItemListener(private val activity: BuyItAgainActivity) : (Product) -> Unit {
    override fun invoke(product: Product) {
        activity.startActivity(ProductDetailsActivity.createIntent(activity, product))
    }
}
