/*
 * Reports any scan failure by calling the view model's scanError, and the throwable itself is
 * discarded.
 */
package app.core

import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

/**
 * From ZxingScanBarcodeViewModel
 */
class ZxingScanErrorHandler(val model: ZxingScanBarcodeViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        model.scanError.call()
    }
}
