/*
 * Forwards the address edit view model's actionEvent to ErrorNotifier.notifyAction when invoked.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressEditEventTrigger(private val model: AddressEditViewModel) : () -> Unit {
    override fun invoke() {
        ErrorNotifier.notifyAction(model.actionEvent)
    }
}
