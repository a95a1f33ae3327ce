package app.core

import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultViewModel

/**
 * A failed cart update goes to the view model's error handling, which shows its message.
 */
class UpdateCartErrorHandler(private val model: ScanBarcodeResultViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        model.handleError(throwable)
    }
}
