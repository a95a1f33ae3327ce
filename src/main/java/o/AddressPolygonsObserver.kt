/*
 * Observer that stores the received delivery-area polygons on the address map screen and, once the
 * map is ready, draws each one with an 8-pixel outline in the primary colour.
 */
package o

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.PolygonOptions
import com.tons.consumer.R
import ru.cynetro.tons.data.model.googlegeocoding.Polygon
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

class AddressPolygonsObserver(
    private val activity: AddressMapActivity
) : Observer<List<Polygon>> {

    override fun onChanged(it: List<Polygon>) {
        // The list is stored before the readiness check, so it is kept even when nothing is drawn
        // yet.
        activity.polygons = it
        if (activity.isMapReady()) {
            for (polygon in activity.polygons) {
                // While googleMap is null, no polygon is drawn.
                activity.googleMap?.let { map ->
                    val options = PolygonOptions().addAll(polygon.data)
                    map.addPolygon(options).apply {
                        strokeColor = ContextCompat.getColor(activity, R.color.tonsPrimary)
                        strokeWidth = 8f
                    }
                }
            }
        }
    }
}
