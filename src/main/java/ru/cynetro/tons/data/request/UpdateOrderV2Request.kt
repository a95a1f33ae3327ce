package ru.cynetro.tons.data.request

import app.core.ns3

/**
 * Holds only notes and delivery slot and date, all null by default.
 */
data class UpdateOrderV2Request(
    @ns3("customer_notes") val customerNotes: String? = null,
    @ns3("delivery_timeslot_id") val deliveryTimeslotId: Int? = null,
    @ns3("delivery_date") val deliveryDate: Long? = null
)
