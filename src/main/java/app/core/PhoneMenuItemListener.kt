package app.core

import android.view.View
import android.widget.PopupWindow
import ru.cynetro.tons.data.model.Phone

/**
 * A row of a phone's menu (ItemClickListener kind 3): kind 1 edits the phone, 2 deletes it, through the list
 * adapter's handlers; the menu closes either way.
 */
class PhoneMenuItemListener(
    private val adapter: PhoneListAdapter2,
    private val phone: Phone,
    private val popupWindow: PopupWindow,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 1) {
            adapter.onEditClick?.invoke(phone)
        } else {
            adapter.onDeleteClick?.invoke(phone)
        }
        popupWindow.dismiss()
    }
}
