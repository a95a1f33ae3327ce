/*
 * Wraps a ProductDetailsActivity as a Product-to-Unit function that forwards each call to its
 * toggleFavorite.
 */
package app.core

import kotlin.jvm.internal.FunctionReferenceImpl
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class FavoriteToggleFunction(receiver: Any) :
    FunctionReferenceImpl(1, receiver, ProductDetailsActivity::class.java, "toggleFavorite",
        "toggleFavorite(Lru/cynetro/tons/data/model/Product;)V", 0), Function1<Product, Unit> {
    /**
     * Any receiver other than a ProductDetailsActivity fails this cast.
     */
    override fun invoke(product: Product) {
        (this.receiver as ProductDetailsActivity).toggleFavorite(product)
    }
}
