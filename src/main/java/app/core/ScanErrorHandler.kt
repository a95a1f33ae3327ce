package app.core

import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

internal class ScanErrorHandler(
    private val model: ZxingScanBarcodeViewModel,
) : (Throwable?) -> Unit {

    /**
     * Every throwable goes to the view model's error handling, which shows its message.
     */
    override fun invoke(throwable: Throwable?) {
        model.handleError(throwable)
    }
}
