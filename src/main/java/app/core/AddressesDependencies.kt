package app.core

import kotlinx.coroutines.CoroutineDispatcher

class AddressesDependencies(
    addressesRepository: AddressesRepository,
    dispatcher: CoroutineDispatcher
) {
    val addressesRepository: AddressesRepository
    val dispatcher: CoroutineDispatcher

    /**
     * Stores both constructor arguments unchanged in same-named read-only properties.
     */
    init {
        this.addressesRepository = addressesRepository
        this.dispatcher = dispatcher
    }
}
