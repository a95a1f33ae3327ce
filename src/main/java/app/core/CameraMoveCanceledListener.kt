package app.core

import com.google.android.gms.maps.GoogleMap
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * A move the user interrupts is no longer the search result's move, so the next idle looks up the
 * center again.
 */
class CameraMoveCanceledListener(private val activity: AddressMapActivity) : GoogleMap.OnCameraMoveCanceledListener {
    override fun onCameraMoveCanceled() {
        activity.searchInProgress = false
    }
}
