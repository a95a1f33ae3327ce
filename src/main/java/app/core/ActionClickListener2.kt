/*
 * Handles a click by running one of four actions chosen by method, casting the two untyped
 * arguments to the types that action needs; a mismatched pair throws ClassCastException from
 * Class.cast. Method 0 opens an address popup menu whose delete and edit items get listeners that
 * hold the same popup. Method 1 asks an address list adapter to remove an address, and method 2
 * shows a notification menu anchored on the clicked button. Any other value starts AccountActivity
 * from the profile fragment.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.AddressAdapter
import androidx.appcompat.widget.AppCompatImageButton
import com.tons.consumer.R
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.ui.account.AccountActivity

class ActionClickListener2(
    val firstArg: Any,
    val secondArg: Any,
    val method: Int
) :
    View.OnClickListener {

    override fun onClick(v: View) {

        when (method) {
            0 -> {
                val holder = AddressAdapter.SupportedViewHolder::class.java.cast(this.firstArg)
                val address = DeliveryAddress::class.java.cast(this.secondArg)
                val menuView = View.inflate(holder.itemView.context, R.layout.view_address_menu, null)
                // Measuring with UNSPECIFIED fills measuredHeight before the popup is shown, which
                // the fit test below needs.
                menuView.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val popup = PopupWindow(
                    menuView,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    true
                )
                menuView.findViewById<View>(R.id.itemDelete)
                    .setOnClickListener(AddressDeleteClickListener(holder, address, popup, 1))
                menuView.findViewById<View>(R.id.itemEdit)
                    .setOnClickListener(AddressEditClickListener(holder, address, popup, 0))
                popup.isOutsideTouchable = true
                popup.isFocusable = true
                popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Drop the menu below the button when it fits, otherwise pin it to the bottom corner
                val location = IntArray(2)
                holder.binding.buttonMenu.getLocationInWindow(location)
                // Compares the menu height with the space between the button's window y and
                // holder.screenHeight; e.g. screenHeight 1800, button at y 1500 and menu height
                // 400 gives 400 < 300, false, so the bottom-corner placement is used.
                if (menuView.measuredHeight < holder.screenHeight - location[1]) {
                    val button = holder.binding.buttonMenu
                    // The negative y offset of one button height lifts the menu so its top lines
                    // up with the button's top.
                    popup.showAsDropDown(button, button.x.toInt(), -holder.binding.buttonMenu.measuredHeight)
                } else {
                    val button = holder.binding.buttonMenu
                    // The y offset from the bottom edge is the button's bottom coordinate minus
                    // 60.
                    popup.showAtLocation(button, Gravity.BOTTOM or Gravity.END, 0, button.bottom - 60)
                }
            }
            1 -> {
                val adapter = AddressListAdapter::class.java.cast(this.firstArg)
                val model = AddressModel::class.java.cast(this.secondArg)
                // With no removeListener set, this click does nothing.
                adapter.removeListener?.invoke(model.address)
            }
            2 -> NotificationPopup::class.java
                .cast(this.firstArg)
                .showMenu(Notification::class.java.cast(this.secondArg),
                    v as AppCompatImageButton,
                    false
                )
            else -> ProfileFragment::class.java
                .cast(this.firstArg)
                .startActivity(Intent(Context::class.java.cast(this.secondArg), AccountActivity::class.java))
        }
    }
}
