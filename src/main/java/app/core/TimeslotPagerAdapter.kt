package app.core

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.cynetro.tons.data.model.DeliveryTimeslot
import ru.cynetro.tons.data.model.TimeslotsPerDay

class TimeslotPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {

    /**
     * The page count follows this list, so the pager must be notified after it changes.
     */
    val days = arrayListOf<TimeslotsPerDay>()
    var selectedTimeslot: DeliveryTimeslot? = null
    // if set to not null, the fragment at this position will be created with the selected timeslot
    var selectedPosition: Int? = null
    // 1 creates the page through the fragment's factory, any other value builds it from arguments directly
    var mode: Int = 0

    override fun getItemCount(): Int = days.size

    // A page is kept only while its day is in the list; days of a new load get pages of their own.
    override fun getItemId(position: Int): Long = System.identityHashCode(days[position]).toLong()

    override fun containsItem(itemId: Long): Boolean = days.any { System.identityHashCode(it).toLong() == itemId }

    override fun createFragment(position: Int): Fragment {
        // Only the page at selectedPosition gets the pending timeslot. Both fields are then
        // cleared, so a later recreation of that page is built without it.
        return if (selectedPosition != null && position == selectedPosition) {
            // create fragment with selected timeslot
            when (mode) {
                1 -> DeliveryTimeslotsFragment.newInstance(days.getOrNull(position), selectedTimeslot)
                else -> {
                    // getOrNull gives a null day when the position is outside the list.
                    val day = days.getOrNull(position)
                    val timeslot = selectedTimeslot
                    DeliveryTimeslotsFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("ru.cynetro.tons.extras.EXTRA_TIMESLOTS_PER_DAY", day)
                            putParcelable("ru.cynetro.tons.extras.EXTRA_SELECTED_TIMESLOT", timeslot)
                        }
                    }
                }
            }.also {
                // reset selected timeslot
                selectedTimeslot = null
                // Cleared after creation, so the selection applies to one fragment only.
                selectedPosition = null
            }
        } else {
            // create fragment for a position without a pending selection
            when (mode) {
                // In mode 1, pages other than the selected one never get a timeslot.
                1 -> DeliveryTimeslotsFragment.newInstance(days.getOrNull(position), null)
                else -> {
                    val day = days.getOrNull(position)
                    DeliveryTimeslotsFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("ru.cynetro.tons.extras.EXTRA_TIMESLOTS_PER_DAY", day)
                            putParcelable("ru.cynetro.tons.extras.EXTRA_SELECTED_TIMESLOT", null)
                        }
                    }
                }
            }
        }
    }
}
