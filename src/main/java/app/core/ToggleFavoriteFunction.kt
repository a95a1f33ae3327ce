package app.core

import kotlin.jvm.internal.FunctionReference
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

/**
 * value is the bound receiver and must be a ProductDetailsActivity, or invoke throws
 * ClassCastException.
 */
class ToggleFavoriteFunction(value: Any?) : Function1<Product, Unit>, FunctionReference(
    1,
    value,
    ProductDetailsActivity::class.java,
    "toggleFavorite",
    "toggleFavorite(Lru/cynetro/tons/data/model/Product;)V",
    0
) {

    override fun invoke(product: Product) {
        (this.receiver as ProductDetailsActivity).toggleFavorite(product)
    }
}
