/*
 * Loads a product together with its store-specific data through the view model's productLoader.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.ui.productdetail.ProductViewModel

object ProductLoadContinuation {

    suspend fun ProductViewModel.productLoad(productId: Int, storeId: Int) : Pair<StoreProduct?, Product?> {
        // The ids go in as a (productId, storeId) pair; either result may be null.
        return productLoader(productId to storeId)
    }
}
