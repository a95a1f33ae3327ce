/*
 * Fills a ProductDetailsActivity's also-bought list from each observed product list.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.ui.productdetail.ProductDetailsActivity

class AlsoBoughtObserver<T>(private val activity: ProductDetailsActivity) :
    Observer<T> {
    override fun onChanged(t: T) {
        val newData = t as List<Product>
        // An empty list leaves the list and its adapter as they were.
        if (newData.isNotEmpty()) {
            activity.binding.rvAlsoBoughtProducts.show()
            activity.alsoBoughtAdapter?.setItems(newData)
        }
    }
}
