package app.core

import android.view.View
import androidx.appcompat.app.AlertDialog
import ru.cynetro.tons.ui.cart.CartActivity

class CartDialogClickListener(
    private val dialog: AlertDialog,
    private val cartActivity: CartActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The dialog closes even when there is no pending item to remove.
        dialog.dismiss()
        cartActivity.pendingItem?.let { item ->
            // The item is removed at once, as a swiped row is when its undo time is over; the
            // cart screen refreshes from the cart the server answers with.
            CartItemUpdateRunnable(item, cartActivity).run()
        }
    }
}
