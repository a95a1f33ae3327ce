/*
 * Fetches the next delivery timeslots for a store, date, destination area and order cost, turning
 * an error result into an empty TimeslotsPerDay.
 */
package app.core

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn

class DeliveryTimesCoroutine(
    private val deliveryTime: DeliveryTimeModel,
    private val dependencies: DeliveryTimesDependencies
) {
    suspend operator fun invoke(): Result<TimeslotsPerDay> {
        return with(deliveryTime) {
            // With no date given, today is sent as yyyy-MM-dd; a fresh formatter each call avoids
            // sharing SimpleDateFormat, and the English locale keeps the digits ASCII.
            dependencies.deliveryTimesRepository.getNextDeliveryTime(
                storeId,
                date ?: SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(System.currentTimeMillis())),
                destinationAreaId,
                orderCost
            )
        }.onErrorReturn(TimeslotsPerDay())
    }
}
