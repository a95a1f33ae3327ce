package app.core

import android.view.View

/**
 * Click on a button inside a NotificationPopup; action 9 (the order-being-processed notice)
 * dismisses the popup.
 */
class PopupClickListener(private val popup: NotificationPopup, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (action) {
            9 -> popup.dismiss()
        }
    }
}
