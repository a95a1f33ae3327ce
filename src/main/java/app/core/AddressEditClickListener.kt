package app.core

import android.view.View
import android.widget.PopupWindow
import app.AddressAdapter
import ru.cynetro.tons.data.model.DeliveryAddress

/**
 * The row menu's item that edits the address (ActionClickListener2 kind 0): the row's listener is told,
 * and the menu closes.
 */
class AddressEditClickListener(
    private val holder: AddressAdapter.SupportedViewHolder,
    private val address: DeliveryAddress,
    private val popup: PopupWindow,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        holder.listener.onEdit(address)
        popup.dismiss()
    }
}
