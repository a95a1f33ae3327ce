package app.core

import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.shopinfo.ShopInfoActivity
import ru.cynetro.tons.ui.shopinfo.ShopInfoViewModel

class ShopInfoObserver<T>(val activity: ShopInfoActivity) : Observer<T> {
    override fun onChanged(timeslots: T) {
        // Flat list: each day's header followed by its slots. A day with null slots adds only its
        // header.
        val items = ArrayList<DayInfo>()
        (timeslots as List<ShopInfoViewModel.Day>).map {
            val title = when (val title = it.title) {
                is ShopInfoViewModel.DayTitle.Today -> activity.getString(R.string.day_today)
                is ShopInfoViewModel.DayTitle.Tomorrow -> activity.getString(R.string.day_tomorrow)
                is ShopInfoViewModel.DayTitle.Custom -> title.formattedDate
            }
            items.add(DayInfo.Header(title))
            it.slots?.forEach {
                items.add(DayInfo.Slot(it.start, it.end))
            }
        }
        (activity.supportFragmentManager.findFragmentByTag("f1") as? ShopDeliveryTimesFragment)?.timeslotsAdapter?.submitList(
            items
        )
    }

}
