/*
 * Writes a delivery-time model into the cart header. The formatted timeslot label is split into an
 * uppercased day part and a time part. In the time part, each range found for "am" and "pm" gets
 * applyPriceSpans in the color tonsGrayDarker.
 */
package app.core

import android.text.SpannableString
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.cart.CartActivity
import java.util.Locale

class WorkingHoursObserver(private val activity: CartActivity) :
        Observer<DeliveryTimeUIModel?> {

    override fun onChanged(uiModel: DeliveryTimeUIModel?) {
        with(activity.viewBinding) {
            // A null model leaves both header texts as they were.
            uiModel?.let { model ->
                val formattedLabel = model.deliveryTimeslots.formatTimeslot(activity)
                val parts = formattedLabel.split(",")
                // Exactly two comma parts are read as day and time, for example "Today, 09:00AM -
                // 11:00AM" gives day "TODAY" and time "09:00AM - 11:00AM". Any other count keeps
                // the whole label as time and leaves dayText unchanged.
                val timePart = if (parts.size == 2) {
                    header.dayText.text = parts.firstOrNull()?.uppercase(Locale.getDefault()).orEmpty()
                    parts.lastOrNull()?.trim()
                } else {
                    formattedLabel
                }

                val timeText = timePart.orEmpty()
                // A blank time part clears hoursText. For example, the label "Today," splits into
                // "Today" and an empty string, so the trimmed time part is blank.
                header.hoursText.text = if (timeText.isBlank()) {
                    SpannableString("")
                } else {
                    val amStart = findRange(timeText, "am")
                    val amEnd = timeText.findRangeLast("am")
                    val pmStart = findRange(timeText, "pm")
                    val pmEnd = timeText.findRangeLast("pm")

                    SpannableString(timeText).apply {
                        // Each range from findRange and findRangeLast, for each of the two
                        // suffixes, is styled; null ranges are dropped, so a label with no "pm"
                        // gets only "am" spans.
                        listOfNotNull(amStart, amEnd, pmStart, pmEnd).forEach {
                            applyPriceSpans(
                                activity,
                                0.71428573f,
                                it.first,
                                it.second,
                                R.color.tonsGrayDarker
                            )
                        }
                    }
                }
            }
        }
    }
}
