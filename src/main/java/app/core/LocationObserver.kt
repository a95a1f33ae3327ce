package app.core

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import androidx.lifecycle.Observer
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * Moves the map to a chosen place at street zoom. The address there is already selected, so the
 * move is marked as a search move and the idle lookup skips it.
 */
class LocationObserver(private val activity: AddressMapActivity) : Observer<MoveToPlaceModel> {
    override fun onChanged(value: MoveToPlaceModel) {
        val map = activity.googleMap ?: return
        activity.searchInProgress = true
        val update = CameraUpdateFactory.newLatLngZoom(LatLng(value.lat, value.lng), 18.0f)
        if (value.animate) map.animateCamera(update) else map.moveCamera(update)
    }
}
