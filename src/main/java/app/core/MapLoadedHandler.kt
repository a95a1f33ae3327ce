package app.core

import com.google.android.gms.maps.GoogleMap
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * The order detail's map has loaded: the screen places the delivery address marker
 * ([OrderDetailActivity.onMapLoaded]).
 */
open class MapLoadedHandler(@JvmField val target: OrderDetailActivity) : GoogleMap.OnMapLoadedCallback {
    override fun onMapLoaded() {
        target.onMapLoaded()
    }
}
