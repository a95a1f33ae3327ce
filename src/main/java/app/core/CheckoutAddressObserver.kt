package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutAddressObserver(
    private val activity: CheckoutActivity
) : Observer<DeliveryAddress> {
    override fun onChanged(it: DeliveryAddress) {
        // An address without an id counts as no selection, so both the activity field and the view
        // are cleared.
        when (it.id) {
            null -> {
                activity.selectedAddress = null
                activity.binding.addressView.clearAddress()
            }
            else -> {
                activity.selectedAddress = it
                activity.binding.addressView.setAddress(it)
            }
        }
    }
}
