/*
 * Requests the map activity's location rationale once per event; content that was already handled
 * yields null and is skipped.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class ShouldShowRationaleObserver<T : Event<*>>(private val activity: AddressMapActivity) : Observer<T> {
    override fun onChanged(t: T) {
        t.getContentIfNotHandled()?.let { activity.requestLocationRationale() }
    }
}
