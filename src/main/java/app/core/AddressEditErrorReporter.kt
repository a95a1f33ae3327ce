/*
 * When invoked, hands the edit view model's pending error to ErrorNotifier.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addressedit.AddressEditViewModel

class AddressEditErrorReporter(
    private val model: AddressEditViewModel
): () -> Unit {
    override fun invoke() {
        ErrorNotifier.report(model.pendingError)
    }

}
