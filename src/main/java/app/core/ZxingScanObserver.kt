/*
 * Sets the scanner activity's scanEnabled from each unhandled Event's content, which must be a
 * Boolean; handled events change nothing.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.scanbarcode.zxingscanner.ZxingScanBarcodeActivity

class ZxingScanObserver<T>(private val activity: ZxingScanBarcodeActivity) : Observer<T> {
    override fun onChanged(askPermission: T) {
        (askPermission as Event<*>).getContentIfNotHandled()?.let {
            activity.scanEnabled = it as Boolean
        }
    }
}
