package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

class AddressCheckoutObserver<T>(private val activity: AddressCheckoutActivity) : Observer<T> {
    override fun onChanged(t: T) {
        val listUIModel = t as ListUIModel<AddressItem>
        activity.setHasMore(listUIModel.hasMore)
        // The item animator is cleared before submitting so list updates do not animate.
        activity.binding.recyclerView.itemAnimator = null
        activity.adapter?.submitList(listUIModel.list)

        activity.showState(2)

        // Enabled only if some item is both selected and available. A null list disables it.
        activity.binding.confirmButton.isEnabled =
            listUIModel.list?.any { it.selected && it.available } ?: false
    }

}
