/*
 * Fetches a further page of delivery addresses from the given URI by calling the repository
 * through runOn with the dispatcher it was built with.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.DeliveryAddressBaseResponse

class GetAllAddressesNext(
    private val addressesRepository: AddressesRepository,
    private val dispatcher: BaseDispatcher
) {
    suspend fun getAllAddressesNext(uri: String): Result<DeliveryAddressBaseResponse> {
        return runOn(dispatcher) {
            addressesRepository.fetchNextAddresses(uri)
        }
    }
}
