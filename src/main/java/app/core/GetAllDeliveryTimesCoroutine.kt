/*
 * Fetches day timeslots for the model's store, destination area and order cost, passing an empty
 * list as the onErrorReturn fallback.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn
import ru.cynetro.tons.data.response.DayTimeslots

suspend fun DeliveryTimeModel.getAllDeliveryTimes(holder: DeliveryTimesHolder): Result<List<DayTimeslots>> {
    return holder.deliveryTimesRepository
            .getAllDeliveryTimes(storeId, destinationAreaId, orderCost)
            .onErrorReturn(listOf())
}
