/*
 * Suspend task that loads suggestions for term by running a SuggestionsRequest on the geocoder
 * repository's own dispatcher and returning its result.
 */
package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

class LoadSuggestionsTask(
    val viewModel: AddressMapViewModel,
    val term: String
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.geocoderRepository
        return withContext(repository.dispatcher, SuggestionsRequest(repository, term))
    }
}
