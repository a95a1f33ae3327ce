/*
 * Suspend contract for delivery timeslots, giving either every day's slots for a store and zone or
 * the slots for one date.
 */
package app.core

import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.DayTimeslots

interface TimeslotsApi {
    suspend fun getAllDeliveryTimes(storeId: String, duration: Int, zoneId: String): Result<List<DayTimeslots>>
    suspend fun getNextDeliveryTime(storeId: String, date: String, duration: Int, zoneId: String): Result<TimeslotsPerDay>
}
