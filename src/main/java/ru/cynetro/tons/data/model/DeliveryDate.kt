/*
 * Holds one delivery slot, a date plus start and end times, which Gson reads from snake_case JSON
 * keys.
 */
package ru.cynetro.tons.data.model

import com.google.gson.annotations.SerializedName

data class DeliveryDate(
    @field:SerializedName("date")
    val date: Long? = 0L,
    @field:SerializedName("end_time")
    val endTime: Long? =0L,
    @field:SerializedName("id")
    val id: Long? =0L,
    @field:SerializedName("start_time")
    val startTime: Long? =0L
)
