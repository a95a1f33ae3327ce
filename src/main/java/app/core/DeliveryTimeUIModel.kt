/*
 * Holds an optional price text and an optional delivery timeslot for the delivery time UI.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryTimeslot

data class DeliveryTimeUIModel(
    val price: String?,
    val deliveryTimeslots: DeliveryTimeslot?)
