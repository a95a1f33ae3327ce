/*
 * Suspend block that sends an update-cart request through the view model's cart repository and
 * returns the repository's result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

class ScanBarcodeUpdateCartContinuation(
    @JvmField val model: ZxingScanBarcodeViewModel,
    @JvmField val request: UpdateCartRequest
) : suspend (CoroutineScope) -> Result<Order> {

    /**
     * The repository's result is passed back as is, with no handling added here.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<Order> {
        // The scope argument is not used.
        return model.cartRepository.updateCart(request)
    }
}
