/*
 * Fetches a place by id, switching to the places repository's dispatcher for the call.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

suspend fun AddressMapViewModel.placeBySuggestion(placeId: String) = withContext(placesRepository.dispatcher) {
    placesRepository.fetchPlace(placeId)
}
