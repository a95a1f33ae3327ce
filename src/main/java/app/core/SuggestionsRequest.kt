package app.core

import kotlinx.coroutines.CoroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

/** The geocoder's places matching [term], as LoadSuggestionsTask runs it on the geocoder's dispatcher. */
class SuggestionsRequest(private val repository: GeocoderHolder, private val term: String) :
    suspend (CoroutineScope) -> Result<List<PlacesSuggestion>> {
    override suspend fun invoke(scope: CoroutineScope) = repository.geocoderRepository.getSuggestions(term)
}
