package app.core

/**
 * Pairs the addresses repository with the dispatcher its work runs on.
 */
class AddressesUseCase(
    val addressesRepository: AddressesRepository,
    val dispatcher: WorkDispatcher
)
