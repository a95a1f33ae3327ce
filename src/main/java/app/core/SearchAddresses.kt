package app.core

import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

/** The places matching query, by LoadSuggestionsTask (AddressMapSearchWatcher's search as the user types). */
@Suppress("UNCHECKED_CAST")
suspend fun SearchAddresses(model: AddressMapViewModel, query: String): Result<List<PlacesSuggestion>> =
    coroutineScope { LoadSuggestionsTask(model, query)(this) as Result<List<PlacesSuggestion>> }
