package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.response.DayTimeslots

/**
 * Pairs the timeslots API with a coroutine dispatcher.
 */
class DeliveryTimesDependencies(
    val deliveryTimesRepository: TimeslotsApi,
    val dispatcher: CoroutineDispatcher
) {
    /** The store's next delivery day with its slots (an empty day when the request fails). */
    suspend fun loadDeliveryTimes(model: DeliveryTimeModel): Result<TimeslotsPerDay> = DeliveryTimesCoroutine(model, this)()

    /** [loadDeliveryTimes], as the cart's getDeliveryTimes names it. */
    suspend fun emitDeliveryTimes(model: DeliveryTimeModel): Result<TimeslotsPerDay> = loadDeliveryTimes(model)

    /** The store's delivery days with their slots, for the area and order cost the model names. */
    suspend fun fetchDeliveryTimes(model: DeliveryTimeModel): Result<List<DayTimeslots>> =
        deliveryTimesRepository.getAllDeliveryTimes(model.storeId, model.destinationAreaId, model.orderCost)
}
