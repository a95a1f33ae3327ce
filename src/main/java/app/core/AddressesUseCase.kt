package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Pairs the addresses repository with the dispatcher its work runs on.
 */
class AddressesUseCase(
    val addressesRepository: AddressesRepository,
    val dispatcher: CoroutineDispatcher
)
