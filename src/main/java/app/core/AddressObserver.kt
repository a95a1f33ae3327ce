package app.core

import android.view.View
import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapActivity

/**
 * Shows the address found at the pin: it becomes the screen's address and replaces the loader.
 */
class AddressObserver(private val activity: AddressMapActivity) : Observer<DeliveryAddress> {
    override fun onChanged(value: DeliveryAddress) {
        activity.deliveryAddress = value
        activity.hideContent()
        activity.binding.buttonAndAddress.text = value.asString()
        activity.binding.buttonAndAddress.visibility = View.VISIBLE
    }
}
