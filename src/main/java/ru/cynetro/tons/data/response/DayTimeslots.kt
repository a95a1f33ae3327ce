/*
 * Pairs a Long date with that day's timeslots, defaulting to a new TimeslotsPerDay.
 */
package ru.cynetro.tons.data.response

import ru.cynetro.tons.data.model.TimeslotsPerDay

data class DayTimeslots(
    val date: Long,
    val timeslots: TimeslotsPerDay = TimeslotsPerDay()
)
