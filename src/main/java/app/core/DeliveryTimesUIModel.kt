/*
 * Holds the delivery days' timeslots with the selected day position and timeslot, and both
 * selections may be null.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.response.DayTimeslots

data class DeliveryTimesUIModel(
    var dayTimeslotsData: List<DayTimeslots>,
    var selectedDayPosition: Int?,
    var selectedTimeslot: DeliveryTimeslot?
)
