package o

import app.core.AddressesRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Dependencies used when removing an address.
 */
class AddressDependencies(
    val addressesRepository: AddressesRepository,
    val dispatcher: CoroutineDispatcher
)
