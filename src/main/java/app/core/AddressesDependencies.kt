package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class AddressesDependencies(
    addressesRepository: AddressesRepository,
    dispatcher: BaseDispatcher
) {
    val addressesRepository: AddressesRepository
    val dispatcher: BaseDispatcher

    /**
     * Stores both constructor arguments unchanged in same-named read-only properties.
     */
    init {
        this.addressesRepository = addressesRepository
        this.dispatcher = dispatcher
    }

    /** One page of the customer's addresses, the page as (number, size), as AddressesForPendingOrderSelf asks it. */
    suspend fun getAddresses(page: Pair<Int, Int>) =
        addressesRepository.getAllAddressesSelf(page.first.toString(), page.second.toString())

    /** The page of addresses a next link names (GetAddressesForPendingOrderNext). */
    suspend fun fetchAddresses(nextLink: String) = addressesRepository.getAllAddressesNext(nextLink)
}
