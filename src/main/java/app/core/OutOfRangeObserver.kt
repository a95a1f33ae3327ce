package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * A failed lookup or a point outside every delivery area shows the out-of-range panel, once per
 * event.
 */
class OutOfRangeObserver(private val activity: AddressMapActivity) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>) {
        value.take()?.let {
            activity.deliveryAddress = null
            activity.showOutOfRange()
        }
    }
}
