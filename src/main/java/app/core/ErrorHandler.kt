/*
 * Returns a handler that ignores the exception and shows the list's error.
 */
package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addresslist.AddressListViewModel

fun ErrorHandler(model: AddressListViewModel) = { e: Throwable ->
    showError(model.errors)
}
