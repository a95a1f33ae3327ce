package app.core

import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeViewModel

internal class ScanErrorHandler(
    private val model: ZxingScanBarcodeViewModel,
) : (Throwable) -> Unit {

    /**
     * Every throwable is parsed into an API error and reported to errorChannel.
     */
    override fun invoke(throwable: Throwable) {
        model.errorChannel.report(ApiErrorParser.parse(throwable))
    }
}
