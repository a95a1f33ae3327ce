/*
 * A day row is either the day's name or a time slot with its price.
 */
package app.core

sealed class DayInfo {
    data class NameOfDay(val dayName: String) : DayInfo()
    data class SlotOfDay(val timeSlot: String?, val slotPrice: String?) : DayInfo()
}
