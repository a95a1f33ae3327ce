package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Groups the address repository with a coroutine dispatcher so they pass as one value.
 */
class GeocoderDependencies2(
    val geocoderRepository: AddressRepository,
    val preferences: CoroutineDispatcher
)
