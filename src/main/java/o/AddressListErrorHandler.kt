/*
 * Handles failed address-list loads: a NoSuchElementException counts as an empty result and fires
 * both the empty-list and empty-state events, while any other error posts its message to
 * errorEvent.
 */
package o

import java.util.NoSuchElementException

import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class AddressListErrorHandler(val model: AddressListViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (error is NoSuchElementException) {
            model.emptyListEvent.trigger()
            model.emptyStateEvent.trigger()
        } else {
            model.errorEvent.post(error.errorMessage())
        }
    }
}
