package app.core

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.ui.checkout.CheckoutActivity

/*
 * The members BannerClickListener's click sites call, under the names it uses.
 */

/** The checkout's address picker as a CheckoutBinding names it (BannerClickListener kind 0). */
class AddressPicker(private val root: View) {
    /** Opens the picker as the checkout's address row does (a tap on that row); off the checkout, nothing. */
    fun open() {
        (root.context as? CheckoutActivity)?.binding?.deliveryAddress?.performClick()
    }
}

val CheckoutBinding.addressPicker: AddressPicker
    get() = AddressPicker(root)

/** The order's total as the delivery times screen takes it (EXTRA_TOTALS). */
val CheckoutActivity.totals: String?
    get() = viewModel.total?.toString()

/** A row's menu button was tapped: its notification goes to the screen's listener (kind 2). */
fun NotificationAdapter.NotificationViewHolder.showPopup(notification: Notification, button: AppCompatImageButton, isDismissClick: Boolean) =
    listener.onNotificationClick(notification)

/**
 * Starts [intent] through the screen's result launcher, so the screen hosting the page takes the result
 * with [requestCode] (ShopActivity refreshes its pages on 1230); a page off such a screen starts nothing.
 */
fun ProfileFragment.startForResult(requestCode: Int, intent: Intent) {
    (activity as? AppUpdateBaseActivity)?.startForResult(requestCode, intent)
}

