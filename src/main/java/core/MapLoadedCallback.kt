package core

import com.google.android.gms.maps.GoogleMap
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * Places the delivery address marker once the map has finished loading.
 */
class MapLoadedCallback(private val activity: OrderDetailActivity) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        activity.showMapMarker()
    }
}
