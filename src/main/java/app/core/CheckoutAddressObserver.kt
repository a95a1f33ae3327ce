/*
 * Pushes each observed delivery address into the checkout activity. An address with a null id
 * clears the activity's address and shows the empty state, and any other address is stored and
 * displayed.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutAddressObserver(
    private val activity: CheckoutActivity
) : Observer<DeliveryAddress> {
    override fun onChanged(it: DeliveryAddress) {
        when (it.id) {
            null -> {
                activity.deliveryAddress = null
                activity.binding.deliveryAddress.showEmptyState()
            }
            else -> {
                activity.deliveryAddress = it
                activity.binding.deliveryAddress.setAddress(it)
            }
        }
    }
}
