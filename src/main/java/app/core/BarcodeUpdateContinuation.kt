/*
 * Wraps a barcode lookup as a suspend function of a CoroutineScope. Invoking it moves to the cart
 * repository's dispatcher and runs a product lookup built from the view model's products
 * repository, its store info and the barcode.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.ListResponse
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

class BarcodeUpdateContinuation(
    private val model: ZxingScanBarcodeViewModel,
    private val barcode: String,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<ListResponse<Product>> {
    override suspend fun invoke(scope: CoroutineScope): Result<ListResponse<Product>> =
        withContext(model.cartRepository.dispatcher) {
            RetrieveProductByBarcodeContinuation(model.productsRepository, model.storeInfo, barcode).invoke()
        }
}
