/*
 * Opens the detail screen of the given product from the held details activity when invoked.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class ProductSelectedHandler(private val activity: ProductDetailsActivity) : (Product) -> Unit {
  override fun invoke(product: Product) {
    ProductDetailsActivity.openProduct(activity, product)
  }
}
