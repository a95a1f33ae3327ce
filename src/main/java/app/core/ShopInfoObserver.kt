/*
 * Turns a list of ShopInfoViewModel.DeliveryDay into a flat DayInfo list. Each day becomes a
 * NameOfDay header, titled today, tomorrow or the formatted date, followed by one SlotOfDay per
 * slot. The list goes to the fragment tagged f1 when that fragment is a ShopDeliveryTimesFragment.
 */
package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel

class ShopInfoObserver<T>(val activity: ShopInfoActivity) : Observer<T> {
    override fun onChanged(timeslots: T) {
        val items = ArrayList<DayInfo>()
        (timeslots as List<ShopInfoViewModel.DeliveryDay>).map {
            val title = when (val title = it.dayName) {
                is ShopInfoViewModel.DayTitle.Today -> activity.getString(R.string.day_today)
                is ShopInfoViewModel.DayTitle.Tomorrow -> activity.getString(R.string.day_tomorrow)
                is ShopInfoViewModel.DayTitle.Date -> title.formattedDate
            }
            items.add(DayInfo.NameOfDay(title))
            // A day whose daySlots is null adds only its header.
            it.daySlots?.forEach {
                items.add(DayInfo.SlotOfDay(it.timeSlot, it.slotPrice))
            }
        }
        (activity.supportFragmentManager.findFragmentByTag("f1") as? ShopDeliveryTimesFragment)?.timeslotsAdapter?.submitList(
            items
        )
    }

}
