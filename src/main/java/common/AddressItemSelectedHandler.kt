/*
 * Forwards a selected address row to the checkout view model by posting it to itemSelected, where
 * observers of that value handle the selection.
 */
package common

import app.core.AddressAdapterModel
import app.core.post
import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel

internal class AddressItemSelectedHandler(private val viewModel: AddressCheckoutViewModel) : (ListUIModel<AddressAdapterModel>) -> Unit {
    override fun invoke(listUIModel: ListUIModel<AddressAdapterModel>) {
        viewModel.itemSelected.post(listUIModel)
    }
}
