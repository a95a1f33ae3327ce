package app.core

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.maps.model.PolygonOptions
import com.tons.consumer.R
import ru.cynetro.tons.data.model.googlegeocoding.Polygon
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * Keeps the delivery polygons on the screen and outlines them on the map once it is ready.
 */
class PinObserver(private val activity: AddressMapActivity) : Observer<List<Polygon>> {
    override fun onChanged(value: List<Polygon>) {
        activity.polygons = value
        val map = activity.googleMap ?: return
        for (polygon in value) {
            map.addPolygon(PolygonOptions().addAll(polygon.data)).apply {
                strokeColor = ContextCompat.getColor(activity, R.color.tonsPrimary)
                strokeWidth = 8f
            }
        }
    }
}
