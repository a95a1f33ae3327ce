package app.core

import androidx.lifecycle.Observer
import core.AddressItem
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

/**
 * Shows the checkout's addresses: the list when there are any, the empty view otherwise.
 */
class ListObserver(
    private val activity: AddressCheckoutActivity
) : Observer<ListUIModel<AddressItem>> {

    override fun onChanged(newData: ListUIModel<AddressItem>) {
        // Fills are not animated; only an edit or a delete switches the animator on.
        activity.binding.recyclerView.itemAnimator = null
        activity.getAdapter().submitList(newData.list)
        // 2 shows the list and the select button, 4 the empty view.
        activity.showState(if (newData.list.isEmpty()) 4 else 2)
    }
}
