package o

/**
 * Dependencies used when removing an address.
 */
class AddressDependencies(
    val addressesRepository: AddressesRepository,
    val dispatcher: BaseDispatcher
)
