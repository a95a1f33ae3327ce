package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Bundles the address repository and the dispatcher its calls run on so both are passed as one dependency.
 */
class GeocoderHolder(val geocoderRepository: AddressRepository, val dispatcher: CoroutineDispatcher) {
    /** The geocoder repository, as FindAddressByLocationCoroutine names it. */
    val addressRepository: AddressRepository
        get() = geocoderRepository

    /** The place a suggestion stands for ([AddressRepository.getPlaceById]), as placeBySuggestion fetches it. */
    suspend fun fetchPlace(placeId: String) = geocoderRepository.getPlaceById(placeId)
}
