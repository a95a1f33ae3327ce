/*
 * Turns a day's slot into the store front's time slot label. The slot date is read as epoch
 * seconds and compared against the device's current day. The matching ShopTimeSlot is posted to
 * the view model's live data. A slot with a null date posts nothing.
 */
package app.core

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class ShopTimeSlotHandler(private val model: StoreFrontViewModel) : (TimeslotsPerDay) -> Unit {
    override fun invoke(slot: TimeslotsPerDay) {
        slot.date?.let { it ->
            // seconds to milliseconds
            val date = it * 1000
            // The label is formatted in the default locale on every call, even when the result is
            // Now or Later and the text goes unused.
            val timeSlotDate = SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(Date(date))
            // Today posts Now, tomorrow posts Later, and any other day posts the formatted date.
            when {
                DateUtils.isToday(date) -> {
                    model.timeSlot.postValue(StoreFrontViewModel.ShopTimeSlot.Now)
                }
                // Shifting the time back one day makes isToday true only for a slot that falls
                // tomorrow.
                DateUtils.isToday(date - DateUtils.DAY_IN_MILLIS) -> {
                    model.timeSlot.postValue(StoreFrontViewModel.ShopTimeSlot.Later)
                }
                else -> {
                    // postValue hands the value to the main thread, so this handler may run on any
                    // thread.
                    model.timeSlot.postValue(StoreFrontViewModel.ShopTimeSlot.Date(timeSlotDate))
                }
            }
        }
    }
}
