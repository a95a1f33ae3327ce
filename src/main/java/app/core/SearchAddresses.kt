package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

/** The places matching query, asked on the geocoder's dispatcher (AddressMapSearchWatcher's search as the user types). */
suspend fun SearchAddresses(model: AddressMapViewModel, query: String): Result<List<PlacesSuggestion>> =
    withContext(model.placesRepository.dispatcher) { model.placesRepository.geocoderRepository.getSuggestions(query) }
