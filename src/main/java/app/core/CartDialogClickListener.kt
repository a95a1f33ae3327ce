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
        val onDone = CartRefreshCallback(cartActivity)
        cartActivity.pendingItem?.let { item ->
            val model = cartActivity.viewModel()
            // The removal request carries a callback that refreshes the cart screen when done.
            val request = PendingItemRequest(item, onDone)
            model.removeItem(
                RemoveItemTask(model, request, null),
                RemoveItemSuccess(model),
                ErrorForwarder(model.errors)
            )
        }
    }
}
