package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * A searched place that could not be located offers the "find me on the map" button, once per
 * event.
 */
class SuggestionObserver(private val activity: AddressMapActivity) : Observer<SingleUseValue<Unit>> {
    override fun onChanged(value: SingleUseValue<Unit>) {
        value.take()?.let {
            activity.binding.btnFindMeOnMap.visibility = View.VISIBLE
        }
    }
}
