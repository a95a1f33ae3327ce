/*
 * Shows related products on the product details screen when a non-empty list arrives, and passes
 * the list to the related adapter if one exists; an empty list leaves the view as it was.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class RelatedProductsObserver<T>(private val activity: ProductDetailsActivity) : Observer<T> {
    override fun onChanged(items: T) {
        @Suppress("UNCHECKED_CAST")
        val list = items as List<Product>
        with(activity.binding) {
            if (list.isNotEmpty()) {
                rvRelatedProducts.show()
                activity.relatedAdapter?.apply { setItems(list) }
            }
        }
    }
}
