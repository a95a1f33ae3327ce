package common

import ru.cynetro.tons.data.model.ListUIModel
import ru.cynetro.tons.ui.deliveryaddresses.addresscheckout.AddressCheckoutViewModel

/**
 * Posts each tapped address row to the view model's itemSelected.
 */
internal class AddressItemSelectedHandler(private val viewModel: AddressCheckoutViewModel) : (ListUIModel) -> Unit {
    override fun invoke(listUIModel: ListUIModel) {
        viewModel.itemSelected.post(listUIModel)
    }
}
