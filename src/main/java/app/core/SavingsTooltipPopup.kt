/*
 * Shows the order's service charge tooltip in a popup anchored below the checkout summary's
 * service charge label. It inflates the popup layout, fills its caption and opens a wrap-content
 * popup that is focusable and touchable outside.
 */
package app.core

import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.tons.consumer.R
import ru.cynetro.tons.data.model.Order
import ru.cynetro.tons.ui.checkout.CheckoutActivity

internal class SavingsTooltipPopup(
    private val activity: CheckoutActivity,
    private val order: Order
) : Function0<Unit> {
  override fun invoke(): Unit {
    // A null tooltip shows as empty text.
    val text = order.orderServiceChargeTooltip.orEmpty()
    val layoutInflater = activity.layoutInflater
    val popupWindow = PopupWindow(activity)
    val view = layoutInflater.inflate(R.layout.popup_window_savings, null, false)
    // A missing caption view fails at once, naming the resource id.
    val tvCaption = ViewBindings.findChildViewById<TextView>(view, R.id.tvCaption)
        ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tvCaption))
    val layout = view as LinearLayout
    popupWindow.apply {
      contentView = layout.apply {
        tvCaption.text = text
      }
      height = ViewGroup.LayoutParams.WRAP_CONTENT
      width = ViewGroup.LayoutParams.WRAP_CONTENT
      isOutsideTouchable = true
      isFocusable = true
      setBackgroundDrawable(BitmapDrawable())
      showAsDropDown(activity.binding.orderSummary.viewBinding.tvServiceChargeLabel)
    }
  }
}
