/*
 * Shows each new barcode event as a snackbar on the scan screen.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

class BarcodeResultObserver<T>(private val activity: ZxingScanBarcodeActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // Each value must be an Event<String>; an already handled event shows nothing.
        t.let {
            (t as Event<String>).getContentIfNotHandled()?.let { barcode ->
                activity.showSnackbar(barcode)
            }
        }
    }
}
