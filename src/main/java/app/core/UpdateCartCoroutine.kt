package app.core

import ru.cynetro.tons.data.request.UpdateCartRequest
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel

/**
 * Suspends until the use case finishes and returns its result unchanged.
 */
suspend fun ScanBarcodeResultViewModel.onUpdateCart(request: UpdateCartRequest) =
    cartUpdateUseCase.execute(request)
