package app.core

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * Places the map at the device's last location when the screen opens; null (none known) gives the
 * fallback point.
 */
class LocationSuccessListener(private val activity: AddressMapActivity) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        activity.viewModel.updateLastKnownLocation(location)
        activity.moveToCurrentLocation(location)
    }
}
