package app.core

import android.text.SpannableString
import androidx.lifecycle.Observer
import com.tons.consumer.R
import ru.cynetro.tons.ui.cart.CartActivity
import java.util.Locale

class WorkingHoursObserver(private val activity: CartActivity) :
        Observer<DeliveryTimeUiModel> {

    override fun onChanged(uiModel: DeliveryTimeUiModel?) {
        with(activity.viewBinding) {
            // A null model leaves both texts unchanged.
            uiModel?.let { model ->
                val formattedLabel = PriceFormatter.formatTime(model.label, activity, false, 2)
                val parts = formattedLabel.split(",")
                // Exactly two comma parts are read as day and time, for example "mon, 9am" gives
                // day "MON" and time "9am". Any other count keeps the whole label as time and
                // leaves dayText unchanged.
                val timePart = if (parts.size == 2) {
                    binding.dayText.text = parts.firstOrNull()?.uppercase(Locale.getDefault()).orEmpty()
                    parts.lastOrNull()?.trim()
                } else {
                    formattedLabel
                }

                val timeText = timePart.orEmpty()
                binding.hoursText.text = if (timeText.isBlank()) {
                    SpannableString("")
                } else {
                    val amStart = PriceFormatter.findMarker(timeText, "am")
                    val amEnd = PriceFormatter.findMarkerEnd(timeText, "am")
                    val pmStart = PriceFormatter.findMarker(timeText, "pm")
                    val pmEnd = PriceFormatter.findMarkerEnd(timeText, "pm")

                    SpannableString(timeText).apply {
                        // listOfNotNull drops markers that were not found. Each remaining pair
                        // gives the span's start and end.
                        listOfNotNull(amStart, amEnd, pmStart, pmEnd).forEach {
                            PriceFormatter.applyColorSpan(
                                this,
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
