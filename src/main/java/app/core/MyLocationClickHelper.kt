package app.core

import android.view.View
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * The one click handler of the map's buttons (my location, confirm, find me): each click goes to
 * AddressMapClickListener.
 */
class MyLocationClickHelper(binding: AddressMapBinding, activity: AddressMapActivity) {

    private val listener = AddressMapClickListener(
        AddressMapButtonIds(binding.fabMyLocation, binding.buttonConfirmAddress, binding.btnFindMeOnMap),
        activity
    )

    fun onClick(view: View) = listener.invoke(view)
}
