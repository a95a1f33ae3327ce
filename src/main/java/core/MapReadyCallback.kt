package core

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * Keeps the ready map in the activity and shows the address already loaded, if any, on it. The
 * map is static: gestures are off.
 */
class MapReadyCallback(
    private val activity: OrderDetailActivity,
    private val binding: OrderDetailBinding
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap) {
        map.uiSettings.setAllGesturesEnabled(false)
        activity.googleMap = map
        activity.orderAddress?.let { activity.showAddress(binding, it) }
    }
}
