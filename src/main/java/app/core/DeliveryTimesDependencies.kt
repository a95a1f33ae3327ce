package app.core

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel

/**
 * Pairs the timeslots API with a coroutine dispatcher.
 */
class DeliveryTimesDependencies(
    val deliveryTimesRepository: TimeslotsApi,
    val dispatcher: CoroutineDispatcher
) {
    /** The store's next delivery day with its slots (an empty day when the request fails). */
    suspend fun loadDeliveryTimes(model: DeliveryTimeModel): Result<TimeslotsPerDay> = DeliveryTimesCoroutine(model, this)()

    /**
     * The store's delivery days, each named Today, Tomorrow or by its date, with its slots and their
     * fees, for the store's first delivery area.
     */
    suspend fun loadStoreSlots(store: Store): Result<List<ShopInfoViewModel.SlotsModel>> {
        val result = deliveryTimesRepository.getAllDeliveryTimes(store.id.orEmpty(), store.deliveryAreaIds?.firstOrNull() ?: -1, "0")
        val days = result.data ?: return Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        return Result.Success(days.map { day ->
            val date = Calendar.getInstance().apply { timeInMillis = day.date * 1000 }
            val name = when {
                sameDay(today, date) -> ShopInfoViewModel.DayName.Unknown
                sameDay(tomorrow, date) -> ShopInfoViewModel.DayName.Empty
                else -> ShopInfoViewModel.DayName.Value(SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault()).format(Date(day.date * 1000)))
            }
            ShopInfoViewModel.SlotsModel(name, day.timeslots.data?.map { ShopInfoViewModel.DaySlot(it.slot, it.fee) })
        })
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
