package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

/**
 * Runs the barcode lookup on the repository's dispatcher and returns its result to the caller.
 */
suspend fun ZxingScanBarcodeViewModel.onBarcodeUpdate(barcode: String) = run {
    val repository = barcodeRepository
    withContext(repository.dispatcher) {
        RetrieveProductByBarcodeContinuation(repository, barcode).invoke()
    }
}
