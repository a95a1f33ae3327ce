package o

import app.core.AddressesRepository
import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

/**
 * Dependencies used when removing an address.
 */
class AddressDependencies(
    val addressesRepository: AddressesRepository,
    val dispatcher: BaseDispatcher
)
