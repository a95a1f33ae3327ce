/*
 * Suspend block that runs a GeoPolygonsFetcher over the view model's polygons repository and
 * returns what it fetched. The scope argument is unused.
 */
package common

import app.core.GeoPolygonsFetcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.AddressMapViewModel

class LoadPolygonsBlock(private val viewModel: AddressMapViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val repository = viewModel.polygonsRepository
        // Switches to the repository's own dispatcher, so the fetch does not run on the caller's
        // context.
        return withContext(repository.dispatcher) { GeoPolygonsFetcher(repository)() }
    }
}
