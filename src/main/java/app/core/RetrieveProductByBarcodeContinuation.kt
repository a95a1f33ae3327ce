/*
 * Suspending lookup of products by barcode through the repository, for the store id held by
 * StoreInfo.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.ListResponse

class RetrieveProductByBarcodeContinuation(
    private val repository: ProductRepository,
    private val storeIdProvider: StoreInfo,
    private val barcode: String
) {
    suspend fun invoke(): Result<ListResponse<Product>> {
        // A null store id is sent as -1.
        val storeId = storeIdProvider.storeId ?: -1
        return repository.getProductByBarcode(storeId, barcode)
    }
}
