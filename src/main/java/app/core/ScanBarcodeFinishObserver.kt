/*
 * Observer that finishes the result activity on an Event whose content has not yet been handled;
 * handled events are ignored.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.scanbarcode.scanbarcoderesult.ScanBarcodeResultActivity

class ScanBarcodeFinishObserver<T>(private val activity: ScanBarcodeResultActivity) : Observer<T> {

    override fun onChanged(value: T) {
        if ((value as Event<*>).getContentIfNotHandled() != null) {
            activity.finish()
        }
    }
}
