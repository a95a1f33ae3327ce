package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds the address repository and a coroutine dispatcher together as one value.
 */
class GeocoderDependencies3(
    val geocoderRepository: AddressRepository,
    val preferences: CoroutineDispatcher
)
