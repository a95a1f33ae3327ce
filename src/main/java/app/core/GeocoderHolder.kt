package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles the address repository and the dispatcher its calls run on so both are passed as one dependency.
 */
class GeocoderHolder(val geocoderRepository: AddressRepository, val dispatcher: CoroutineDispatcher) {
    /** The geocoder repository, as FindAddressByLocationCoroutine names it. */
    val addressRepository: AddressRepository
        get() = geocoderRepository
}
