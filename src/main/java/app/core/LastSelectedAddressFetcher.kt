/*
 * Resolves the delivery address for the currently selected location, returning an empty
 * DeliveryAddress when no location is selected.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.base.onErrorReturn

class LastSelectedAddressFetcher(
    private val responseBundle: ResponseBundle
) {
    suspend fun fetch(): Result<DeliveryAddress> {
        return responseBundle.locations.state().let { state ->
            when (state) {
                is State.Selected -> {
                    val addressRepository = responseBundle.addressRepository
                    // The lookup runs on the repository's own dispatcher; onErrorReturn supplies
                    // an empty DeliveryAddress in place of a failed lookup.
                    withContext(addressRepository.dispatcher) {
                        addressRepository.findAddress(state.value)
                    }.onErrorReturn(DeliveryAddress())
                }
                else -> Result.Success(DeliveryAddress())
            }
        }
    }
}
