/*
 * Turns each delivery-times event into the day tabs and timeslot pages of a DeliveryTimeActivity.
 * Each day's timeslots become one pager page, and its date becomes a tab labelled today, tomorrow
 * or a formatted date. Tabs are rebuilt from scratch and given edge margins, and the pager adapter
 * is refilled before the pager jumps to the selected day. A private Calendar extension compares
 * year and day of year.
 */
package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.deliverytime.DeliveryTimeActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class TimeslotsObserver<T>(private val deliveryTimeActivity: DeliveryTimeActivity) : Observer<T> {

    override fun onChanged(value: T) {
        // When getContentIfNotHandled gives null, the method returns before touching the UI; a
        // value that is not an Event throws.
        val model = (value as Event<*>).getContentIfNotHandled() ?: return
        val (days, selectedDayIndex, selectedTimeslot) = model as DeliveryTimesUIModel
        DeliveryTimeActivity.showState(deliveryTimeActivity, 2)

        // One list of timeslots per day, in the same order as the tab labels built below.
        val items = days.map { it.timeslots }

        val today = Calendar.getInstance()
        val tomorrow = Calendar.getInstance()
        val itemCal = Calendar.getInstance()

        // Calendar.add rolls tomorrow over month and year ends.
        tomorrow.add(Calendar.DATE, 1)

        // item.date is in seconds, and multiplying by 1_000 gives the milliseconds Calendar and
        // Date expect; itemCal is reused for every day.
        val tabLabels = days.map { item ->
            itemCal.timeInMillis = item.date * 1_000
            when {
                // Today is checked before tomorrow; any other day is formatted as day, short month
                // and short weekday in the default locale.
                today isSameDayAs itemCal -> {
                    deliveryTimeActivity.getString(R.string.day_today)
                }
                tomorrow isSameDayAs itemCal -> {
                    deliveryTimeActivity.getString(R.string.day_tomorrow)
                }
                else -> {
                    SimpleDateFormat(
                        "dd MMM, E", Locale.getDefault()
                    ).format(Date(item.date * 1_000))
                }
            }
        }

        // Clearing first keeps tabs from piling up when the observer fires again.
        deliveryTimeActivity.binding.tabLayout.removeAllTabs()
        tabLabels.forEach { label ->
            val tabLayout = deliveryTimeActivity.binding.tabLayout
            val tabView = deliveryTimeActivity.binding.tabLayout.newTab()
            tabView.setCustomView(R.layout.tab_delivery_date)
            val tvDate: TextView? = tabView.customView?.findViewById(R.id.tvDate)
            tvDate?.text = label
            // Only the first tab added is selected, since tabCount is 0 only then.
            tabLayout.addTab(tabView, tabLayout.tabCount == 0)
        }

        // Child 0 of the tab layout holds the tab views. The first tab gets an 8 dp left margin
        // and the last an 8 dp right margin, so a lone tab gets both and middle tabs get none.
        repeat(deliveryTimeActivity.binding.tabLayout.tabCount) {
            val tabView =
                ((deliveryTimeActivity.binding.tabLayout.getChildAt(0) as ViewGroup).getChildAt(
                    it
                )).layoutParams as ViewGroup.MarginLayoutParams

            val isFirst = it == 0
            val isLast = it == deliveryTimeActivity.binding.tabLayout.tabCount - 1

            tabView.setMargins(
                if (isFirst) 8.dpToPx() else 0,
                0, if (isLast) 8.dpToPx() else 0, 0
            )
        }

        val adapter = deliveryTimeActivity.pagerAdapter
        adapter.selectedTimeslot = selectedTimeslot
        // The page of the day holding the selected timeslot is created with it.
        adapter.selectedPosition = selectedDayIndex
        adapter.days.clear()
        adapter.days.addAll(items)
        // The whole list is replaced, so every page is built again for its new day.
        adapter.notifyDataSetChanged()
        // Only a non-null index moves the pager, and it moves without animation.
        selectedDayIndex?.let { deliveryTimeActivity.binding.viewPager.setCurrentItem(it, false) }
    }

}

/** True when both calendars fall on the same calendar day. */
private infix fun Calendar.isSameDayAs(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
