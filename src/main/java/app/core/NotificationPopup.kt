/*
 * Shows a popup menu for one notification, anchored to the image button that was tapped. Each call
 * to show builds a fresh menu view, measures it, and wraps it in a focusable PopupWindow. That
 * window replaces the one held in popupWindow. Both menu items get listeners that hold this popup,
 * the notification and the isDismissClick flag. The menu opens below the button when it fits, and
 * otherwise at the bottom end of the screen. dismiss closes the current window and clears the
 * views of host.onMenuClick.
 */
package app.core

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.databinding.ViewNotificationMenuBinding

class NotificationPopup(
    private val host: PopupHost,
    val onDismissClick: (notification: Notification, isDismissClick: Boolean) -> Unit,
    val onMenuClick: (notification: Notification, isDismissClick: Boolean) -> Unit
) {

    val container: ConstraintLayout by lazy { host.container }

    var popupWindow: PopupWindow? = null

    fun show(notification: Notification, view: AppCompatImageButton, isDismissClick: Boolean) {
        val binding by container.bindingFor(ViewNotificationMenuBinding::inflate)
        // The spec has a size of 0 and mode UNSPECIFIED, so the root measures to its natural size.
        // measuredHeight must be known before the fit test below.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        binding.root.measure(widthSpec, widthSpec)
        // The window is focusable from the start, so it takes touch and key input while open.
        popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        binding.itemDismiss.setOnClickListener(
            NotificationClickListener(
                this,
                notification,
                isDismissClick
            )
        )

        binding.itemView.setOnClickListener(
            NotificationDismissListener(
                this,
                notification,
                isDismissClick
            )
        )

        // popupWindow is a nullable var, so each setting uses a safe call even though the window
        // was just assigned.
        with(popupWindow) {
            this?.isOutsideTouchable = true
            this?.isFocusable = true
            this?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        val locations = IntArray(2)
        // locations[1] is the button's top y in the window. For example, with a 2000 px display
        // and the button at y 1500, 500 px are left. A 400 px menu then drops down, and a 600 px
        // menu is pinned to the bottom end.
        view.getLocationInWindow(locations)

        // Drop down below the button when the menu fits, otherwise pin it to the bottom end.
        if (binding.root.measuredHeight < view.resources.displayMetrics.heightPixels - locations[1]) {
            popupWindow?.showAsDropDown(view, view.x.toInt(), -view.measuredHeight - 80)
        } else {
            popupWindow?.showAtLocation(view, Gravity.BOTTOM or Gravity.END, 0, view.bottom - 20)
        }
    }

    /** The menu of [notification] at its button ([show]), as ActionClickListener2 kind 2 names it. */
    fun showMenu(notification: Notification, view: AppCompatImageButton, isDismissClick: Boolean) =
        show(notification, view, isDismissClick)

    /** The menu of [notification] at its button ([show]), as CombinedClickListener2's default names it. */
    fun onNotificationClick(notification: Notification, view: AppCompatImageButton, isDismissClick: Boolean) =
        show(notification, view, isDismissClick)

    /**
     * The window may already be null or closed. Only the safe call guards it, and the host's views
     * are cleared either way.
     */
    fun dismiss() {
        popupWindow?.dismiss()
        host.onMenuClick.removeAllViews()
    }
}
