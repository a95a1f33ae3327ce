/*
 * Carries a narrower order update using the same JSON keys as the matching fields of
 * UpdateOrderRequest.
 */
package ru.cynetro.tons.data.request

import com.google.gson.annotations.SerializedName

/**
 * Properties are val, so values are fixed at construction.
 */
data class UpdateOrderV2Request(
    @SerializedName("customer_notes") val customerNotes: String? = null,
    @SerializedName("delivery_timeslot_id") val deliveryTimeslotId: Int? = null,
    @SerializedName("delivery_date") val deliveryDate: Long? = null
)
