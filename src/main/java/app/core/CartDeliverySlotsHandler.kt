/*
 * Turns one day's timeslots into the cart's delivery-time state by posting the first slot with its
 * fee and the day's date, or null when the day is empty or has no first slot.
 */
package app.core

import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.ui.cart.CartViewModel

class CartDeliverySlotsHandler(private val receiver: Any) : ((TimeslotsPerDay) -> Unit) {

    override fun invoke(it: TimeslotsPerDay) {
        val model = receiver as CartViewModel
        if (!it.isEmpty) {
            val deliveryTime = it.data?.getOrNull(0)
            if (deliveryTime != null) {
                val price = deliveryTime.fee
                // Writes the day's date onto the slot object itself before it is posted.
                deliveryTime.date = it.date
                model.deliveryTimeMutable.postValue(DeliveryTimeUIModel(price, deliveryTime))
            } else {
                model.deliveryTimeMutable.postValue(null)
            }

        } else {
            model.deliveryTimeMutable.postValue(null)
        }
    }
}
