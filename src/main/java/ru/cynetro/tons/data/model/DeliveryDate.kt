package ru.cynetro.tons.data.model

import app.core.JsonFieldName

/**
 * Each field defaults to 0 when omitted but can still be null.
 */
data class DeliveryDate(
    @field:JsonFieldName("date")
    val date: Long? = 0L,
    @field:JsonFieldName("end_time")
    val endTime: Long? =0L,
    @field:JsonFieldName("id")
    val id: Long? =0L,
    @field:JsonFieldName("start_time")
    val startTime: Long? =0L
)
