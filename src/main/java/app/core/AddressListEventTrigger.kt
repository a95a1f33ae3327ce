/*
 * Forwards the address list view model's actionEvent to ErrorNotifier.notifyAction when invoked.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

class AddressListEventTrigger(private val model: AddressListViewModel) : () -> Unit {
    override fun invoke() {
        ErrorNotifier.notifyAction(model.actionEvent)
    }
}
