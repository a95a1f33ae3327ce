/*
 * Handles toolbar menu taps on the order screen. Only the call item is consumed, and it opens the
 * dialer pre-filled with the activity's phone number; any other item returns false, unhandled.
 */
package core

import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.tons.consumer.R
import ru.cynetro.tons.ui.orderdetail.OrderDetailActivity

/**
 * The call action dials the order's contact phone (shopper or driver).
 */
class ToolbarMenuClickListener(private val activity: OrderDetailActivity) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId != R.id.action_call) return false
        // A null or blank number still consumes the tap, but no dialer opens.
        activity.phoneNumber?.takeIf { it.isNotBlank() }?.let {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$it")))
        }
        return true
    }
}
