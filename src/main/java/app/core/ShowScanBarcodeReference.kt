/*
 * Opens the barcode scanner from the fragment, doing nothing when the fragment has no context, for
 * example when detached.
 */
package app.core

import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

class ShowScanBarcodeReference(private val fragment: DepartmentsFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.context
        if (context != null) {
            fragment.startActivity(ZxingScanBarcodeActivity.createIntent(context))
        }
    }
}
