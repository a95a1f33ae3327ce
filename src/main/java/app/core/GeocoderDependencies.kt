package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * A plain holder for the address repository and a coroutine dispatcher, with no behaviour.
 */
class GeocoderDependencies(val geocoderRepository: AddressRepository,
                           val preferences: CoroutineDispatcher
) {
    /** The dispatcher the repository's calls run on (the second constructor value). */
    val dispatcher: CoroutineDispatcher get() = preferences

    val addressRepository: AddressRepository get() = geocoderRepository
}
