package app.core

import ru.cynetro.tons.data.model.TimeslotsPerDay
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

/**
 * Maps a day's timeslots to Now, Later or a formatted date label.
 */
class ShopTimeSlotHandler(private val model: StoreFrontViewModel) : (TimeslotsPerDay) -> Unit {
    override fun invoke(slot: TimeslotsPerDay) {
        slot.date?.let { it ->
            // seconds to milliseconds
            val date = it.toLong() * 1000
            val timeSlotDate = date.format("EEE, d MMM")
            val dayOfTheWeek = date.dayOfWeek
            // Ordinal 0 posts Now, ordinal 1 posts Later, and any other ordinal posts the
            // formatted date.
            when (dayOfTheWeek.ordinal) {
                0 -> {
                    model.timeSlot.postValue(StoreFrontViewModel.ShopTimeSlot.Now)
                }
                1 -> {
                    model.timeSlot.postValue(StoreFrontViewModel.ShopTimeSlot.Later)
                }
                else -> {
                    model.timeSlot.postValue(StoreFrontViewModel.ShopTimeSlot.Date(timeSlotDate))
                }
            }
        }
    }
}
