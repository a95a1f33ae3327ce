package app.core

import com.google.android.gms.maps.GoogleMap
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * When the map stops moving, the address at its center is looked up. A move made to show a search
 * result is skipped once, since that result is already selected.
 */
class CameraIdleListener(private val activity: AddressMapActivity) : GoogleMap.OnCameraIdleListener {
    override fun onCameraIdle() {
        if (activity.searchInProgress) {
            activity.searchInProgress = false
            return
        }
        val center = activity.currentCenter() ?: return
        activity.showLoading()
        activity.viewModel.loadAddressByLocation(center, isSaveToRepo = false, isSearchAddress = false)
    }
}
