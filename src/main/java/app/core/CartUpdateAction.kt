/*
 * Handles a product search response for the barcode scanner. When adding is enabled and a product
 * was found, it posts the product and hint, then launches a cart update one unit above that
 * product's current cart quantity. Otherwise it clears the shown product and posts a one-shot
 * BarcodeResult.
 */
package app.core

import ru.cynetro.tons.data.model.Product
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.data.response.ListResponse
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

class CartUpdateAction(
    private val model: ZxingScanBarcodeViewModel,
    private val addToCart: Boolean
) : (ListResponse<Product>) -> Unit {
    override fun invoke(response: ListResponse<Product>) {
        // Only the first search result is used; an empty data list yields null, which falls into
        // the else branch.
        val product = response.data.firstOrNull() as Product?
        if (addToCart && product != null) {
            val currentCart = model.cart.value
            // Quantity of this product already in the cart, 0.0 when absent or unparsable
            val quantity = currentCart?.customerLineItems?.data?.find { it.product?.id == product.id }?.quantity?.toDoubleOrNull() ?: 0.0
            model.mutableProduct.postValue(product)
            model.mutableHintVisible.postValue(Event(addToCart))
            // The request carries the new total, not a delta: a cart line with quantity "2" gives
            // 3.0, and a product not in the cart gives 1.0. Success goes to handleCartUpdated and
            // failure to handleError.
            model.launch(
                ScanBarcodeUpdateCartContinuation(
                    model,
                    UpdateCartRequest(
                        null,
                        quantity + 1.0,
                        product.id ?: 0,
                        response.searchId?.toString(),
                        model.storeInfo.storeId
                    ).apply {
                        productForAnalytic = product
                    }
                ),
                model::handleCartUpdated,
                model::handleError
            )
        } else {
            // Taken when not adding or when nothing was found, so cartUpdate may receive a null
            // product.
            model.mutableProduct.postValue(null)
            model.mutableHintVisible.postValue(Event(addToCart))
            model.mutableCartUpdate.postValue(SingleUseValue(BarcodeResult(product, response.searchId)))
        }
    }
}
