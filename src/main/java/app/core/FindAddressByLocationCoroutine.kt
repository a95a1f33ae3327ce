/*
 * Looks up an address for one stored location; a missing latitude or longitude is sent as 0.0.
 */
package app.core

import ru.cynetro.tons.data.model.googlegeocoding.GeoCoderLocation

class FindAddressByLocationCoroutine(
    private val geocoderHolder: GeocoderHolder,
    private val location: GeoCoderLocation
) {
  operator suspend fun invoke() = geocoderHolder.addressRepository.findAddress(location.lat ?: 0.0, location.lng ?: 0.0)
}
