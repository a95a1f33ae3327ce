/*
 * Groups an order's stage timestamps as Long values, any of which may be null.
 */
package ru.cynetro.tons.data.model

data class OrderDates(
    val placedDate: Long?,
    val acceptedDate: Long?,
    val completedAtDate: Long?,
    val deliveredDate: Long?,
    val cancelledAt: Long?
)
