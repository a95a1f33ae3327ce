/*
 * Checkout card for the delivery timeslot, built on BaseCardView. Init puts it in the empty prompt
 * state, and setDeliveryTime fills it from the formatted timeslot string.
 */
package ru.cynetro.tons.ui.views.checkout

import android.content.Context
import android.util.AttributeSet
import app.core.BaseCardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.core.formatTimeslot
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryTimeslot

class DeliveryTimesCardView(context: Context, attrs: AttributeSet?) :
    BaseCardView(context, attrs, 0) {

    fun showEmptyState() {
        setActivatedState(false)
        viewBinding.title.apply {
            setTextColor(ContextCompat.getColor(context, R.color.tonsGrayMain))
            text = context.getString(R.string.checkout_choose_delivery_time)
        }
        viewBinding.edit.isVisible = false
    }

    fun setDeliveryTime(deliveryTimeslot: DeliveryTimeslot) {
        setActivatedState(true)
        viewBinding.edit.isVisible = true
        val split = deliveryTimeslot.formatTimeslot(context).split(", ")
        // With fewer than two parts, the title and subtitle stay as they were, even though the
        // card has already been activated and the edit label shown.
        if (split.size < 2) return

        split.apply {
            // The second part becomes the title and the first becomes the subtitle; for "A, B, C"
            // the title is B, the subtitle is A, and C is dropped.
            viewBinding.title.text = this[1]
            viewBinding.title.setTextColor(ContextCompat.getColor(context, R.color.tonsBlackMain))

            viewBinding.subtitle.text = this[0]
        }
    }

    init {
        viewBinding.icon.setImageResource(R.drawable.ic_checkout_delivery_new)
        showEmptyState()
    }
}
