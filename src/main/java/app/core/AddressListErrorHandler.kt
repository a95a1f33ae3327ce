/*
 * Any Throwable reported for the address list just shows the view model's error state.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class AddressListErrorHandler(val model: AddressListViewModel) : ((Throwable) -> Unit) {
    override fun invoke(p1: Throwable) {
        model.errorState.showError()
    }
}
