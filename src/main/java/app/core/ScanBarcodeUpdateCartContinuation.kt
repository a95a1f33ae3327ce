package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

class ScanBarcodeUpdateCartContinuation(
    @JvmField val model: ZxingScanBarcodeViewModel,
    @JvmField val request: UpdateCartRequest
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The repository result is returned untyped as Any?, and the scope argument is not used.
        return model.cartRepository.updateCart(request)
    }
}
