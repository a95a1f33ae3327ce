/*
 * Renders each new address list on the checkout screen: submits it to the adapter, switches the
 * activity to state 2, then sets the select button's enabled state from the new items.
 */
package app.core

import androidx.lifecycle.Observer
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutActivity

internal class AddressCheckoutObserver(private val activity: AddressCheckoutActivity) : Observer<ListUIModel<AddressAdapterModel>> {
    override fun onChanged(listUIModel: ListUIModel<AddressAdapterModel>) {
        // Turns off item animations before the new list is diffed in.
        activity.binding.recyclerView.itemAnimator = null
        activity.getAdapter().submitList(listUIModel.list)

        activity.showState(2)

        // Enabled only if some item is both selected and available.
        activity.binding.buttonSelectAddress.isEnabled =
            listUIModel.list.any { it.isChecked && it.isSupported }
    }

}
