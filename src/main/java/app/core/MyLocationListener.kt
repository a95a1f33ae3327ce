package app.core

import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * Answers the "my location" button: the blue dot is turned on and the map goes to the device's
 * last location.
 */
class MyLocationListener(private val activity: AddressMapActivity) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        activity.enableMyLocation()
        activity.viewModel.updateLastKnownLocation(location)
        activity.moveToCurrentLocation(location)
    }
}
