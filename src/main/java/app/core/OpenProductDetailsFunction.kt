/*
 * Function that, given a Context, starts ProductDetailsActivity for the captured product from the
 * store-front fragment.
 */
package app.core

import android.content.Context
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class OpenProductDetailsFunction(private val fragment: StoreFrontFragment, private val product: Product)
    : Function1<Context, Unit> {
  override fun invoke(context: Context) {
    fragment.startActivity(ProductDetailsActivity.createIntent(context, product))
  }
}
