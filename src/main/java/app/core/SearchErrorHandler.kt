package app.core

import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

/** A failed typed search is handled as the map's other failures are ([AddressMapViewModel.handleError]). */
class SearchErrorHandler(private val model: AddressMapViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) = model.handleError(error)
}
