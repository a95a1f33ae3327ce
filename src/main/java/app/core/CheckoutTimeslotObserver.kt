/*
 * Applies a delivery timeslot emitted by observed data to the checkout screen: it shows and stores
 * the slot, or shows an empty state and clears it.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.ui.checkout.CheckoutActivity

class CheckoutTimeslotObserver<T>(private val activity: CheckoutActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val timeslot = value as DeliveryTimeslot
        // A slot with a null id counts as no selection, so the stored field is reset to null.
        if (timeslot.id != null) {
            activity.deliveryTimeslot = timeslot
            activity.binding.deliveryTimes.setDeliveryTime(timeslot)
        } else {
            activity.binding.deliveryTimes.showEmptyState()
            activity.deliveryTimeslot = null
        }
    }
}
