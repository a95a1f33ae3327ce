package app.core

import ru.cynetro.tons.data.model.base.onErrorReturn

suspend fun DeliveryTimeModel.getAllDeliveryTimes(holder: DeliveryTimesHolder): Timeslots {
    // An error result is replaced by an empty timeslot list through onErrorReturn.
    return holder.timeslotsApi
            .fetchDeliveryTimes(date, count, zoneId)
            .onErrorReturn { listOf() }
}
