package app.core

import android.app.Activity
import android.content.Intent
import android.view.View
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * The one click handler of the map's buttons: the location buttons go to the device's location,
 * the confirm button returns the address at the pin.
 */
class MyLocationClickHelper(private val binding: AddressMapBinding, private val activity: AddressMapActivity) {

    fun onClick(view: View) {
        when (view) {
            binding.buttonConfirmAddress -> {
                // Nothing is returned until an address was found at the pin.
                val address = activity.deliveryAddress ?: return
                activity.setResult(Activity.RESULT_OK, Intent().putExtra("ru.cynetro.tons.extras.EXTRA_DELIVERY_ADDRESS", address))
                activity.finish()
            }
            else -> activity.requestMyLocation()
        }
    }
}
