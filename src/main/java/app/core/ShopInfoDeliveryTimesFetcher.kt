/*
 * Fetches delivery days for a store in the current city on the holder's dispatcher. It then turns
 * each day that has timeslots into a DeliveryDay with a display title and its slot and fee pairs.
 * When the result has no data, it becomes an error result that carries the original throwable or
 * an unknown-error exception.
 */
package app.core

import java.util.ArrayList
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel.DayTitle
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel.DeliveryDay
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel.TimeslotItem

/**
 * From ShopInfoViewModel.getDeliveryTimes
 */
class ShopInfoDeliveryTimesFetcher(private val model: ShopInfoViewModel, private val store: Store) {

    suspend fun invokeSuspend(): Result<ArrayList<DeliveryDay>> {
        val holder = model.deliveryTimesHolder

        val request = DeliveryTimeModel(store.id.toString(), city = model.cityRepository.currentCity())
        val result = withContext(holder.dispatcher) {
            holder.fetchDeliveryTimes(request)
        }
        val data = result.getData()
        if (data != null) {
            val arrayList =  ArrayList<DeliveryDay>()
            // Days without timeslots are dropped, so they never appear in the returned list.
            data
                .filterNot { it.timeslots.isEmpty() }
                .forEach { day ->
                    // Seconds to milliseconds
                    val date = day.date * 1000
                    val title = DateFormatter.format(date, "EEEE, MMMM dd")
                    // A mapped value of 0 gives Today and 1 gives Tomorrow. Any other value uses
                    // the formatted date title.
                    val dayTitle = when (DateFormatter.dayOfWeek(date).map()) {
                        0 -> DayTitle.Today
                        1 -> DayTitle.Tomorrow
                        else -> DayTitle.Date(title)
                    }

                    // If the day's timeslot data is null, times is null, and DeliveryDay receives
                    // that null.
                    val times = day.timeslots.data?.map {
                        TimeslotItem(it.slot, it.fee)
                    }

                    arrayList.add(DeliveryDay(dayTitle, times))
                }
            return Result.Success(arrayList);
        } else {
            return Result.Error(throwable = result.getThrowable() ?: UnsupportedOperationException(Strings.unknownError))
        }
    }
}
