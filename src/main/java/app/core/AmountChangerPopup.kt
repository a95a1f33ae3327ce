/*
 * Popup stepper that shows an amount, formatted by amountFormatter, with buttons to raise and
 * lower it between min and max. The layout is inflated lazily on first use in init, measured, and
 * installed as focusable, outside-touchable content with a transparent background. Each click
 * applies the supplied increase or decrease function, refreshes the text and reports the new
 * amount through onChanged, so the caller decides the step size.
 */
package app.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import android.widget.TextView
import com.tons.consumer.R

class AmountChangerPopup(
    val parent: View,
    var amount: Double,
    val min: Double,
    private val max: Double,
    val amountFormatter: (Double) -> String,
    private val increase: (Double) -> Double,
    val decrease: (Double) -> Double,
    private val onChanged: (Double) -> Unit
) : PopupWindow() {

    /**
     * Inflated without a root view, so it stands alone as the popup's content.
     */
    val layout: View by lazy {
        LayoutInflater.from(parent.context).inflate(R.layout.view_cart_amount_changer, null)
    }

    val incButton: ImageButton by lazy {
        layout.findViewById(R.id.imageButtonInc)
    }

    val decButton: ImageButton by lazy {
        layout.findViewById(R.id.imageButtonDec)
    }

    init {
        // Measuring with UNSPECIFIED specs lets the layout take its natural size before the popup
        // is shown.
        val measureWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        layout.measure(measureWidth, measureHeight)

        val textView = layout.findViewById<TextView>(R.id.textViewAmount)

        contentView = layout
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        isOutsideTouchable = true
        isFocusable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        textView.text = amountFormatter(amount)

        incButton.setOnClickListener {
            // The result of increase is used as is: with amount 4, max 5 and a step of 2, the
            // amount becomes 6, the icon swap is skipped, and the next click only disables this
            // button.
            if (amount < max) {
                amount = increase(amount)
                decButton.isClickable = true
                if (amount == max) {
                    showSubtractIcon()
                }
                textView.text = amountFormatter(amount)
                onChanged(amount)
            } else {
                // Reached at or above max; a later successful decrement makes this button
                // clickable again.
                incButton.isClickable = false
            }
        }

        decButton.setOnClickListener {
            if (amount > min) {
                amount = decrease(amount)
                incButton.isClickable = true
                if (amount == min) {
                    showAddIcon()
                }
                textView.text = amountFormatter(amount)
                onChanged(amount)
            } else {
                decButton.isClickable = false
            }
        }

        setOnDismissListener {

        }
    }

    fun showSubtractIcon() {
        decButton.setImageDrawable(
            UiUtils.getDrawable(
                parent.context,
                R.drawable.ic_subtract
            )
        )
    }

    fun showAddIcon() {
        incButton.setImageDrawable(UiUtils.getDrawable(parent.context, R.drawable.ic_add))
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
