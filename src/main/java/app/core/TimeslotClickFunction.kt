/*
 * Sends a clicked timeslot to the fragment's listener, if one is set, then refreshes the
 * fragment's entire adapter.
 */
package app.core

import ru.cynetro.tons.data.model.DeliveryTimeslot

class TimeslotClickFunction(private val fragment: DeliveryTimeslotsFragment) : Function1<DeliveryTimeslot,Unit> {
    override fun invoke(p1: DeliveryTimeslot) {
        fragment.listener?.onTimeslotClick(p1)
        fragment.adapter?.notifyDataSetChanged()
    }
}
