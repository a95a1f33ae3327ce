/*
 * Runs a cart update for the scan-result screen: invoking the block with any scope calls
 * onUpdateCart, which passes the stored request to the view model's cart update use case.
 */
package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel

/**
 * Returns whatever the use case's execute produces for the request.
 */
suspend fun ScanBarcodeResultViewModel.onUpdateCart(request: UpdateCartRequest) =
    cartUpdateUseCase.execute(request)

/**
 * The scan-result screen's cart update as the block its view model launches.
 */
class UpdateCartCoroutine(
    private val model: ScanBarcodeResultViewModel,
    private val request: UpdateCartRequest,
    private val completion: Continuation<*>?
) : suspend (CoroutineScope) -> Result<Order> {
    override suspend fun invoke(scope: CoroutineScope): Result<Order> = model.onUpdateCart(request)
}
