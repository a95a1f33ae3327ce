// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.GeoDataClient (places-compat is not served here): looks places up with the device's own Geocoder; a place id is the place's "lat,lng".
package com.google.android.libraries.places.compat

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException
import java.util.concurrent.Executors

class GeoDataClient internal constructor(private val context: Context) {

    /** Places whose name matches query inside bounds, kept to the filter's country when it has one. */
    fun getAutocompletePredictions(query: String, bounds: LatLngBounds?, filter: AutocompleteFilter?): Task<AutocompletePredictionBufferResponse> =
        Tasks.call(executor) {
            if (!Geocoder.isPresent()) throw IOException("No geocoder on this device")
            val geocoder = Geocoder(context)
            val found = if (bounds == null) {
                geocoder.getFromLocationName(query, MAX_RESULTS)
            } else {
                geocoder.getFromLocationName(query, MAX_RESULTS,
                    minOf(bounds.southwest.latitude, bounds.northeast.latitude),
                    minOf(bounds.southwest.longitude, bounds.northeast.longitude),
                    maxOf(bounds.southwest.latitude, bounds.northeast.latitude),
                    maxOf(bounds.southwest.longitude, bounds.northeast.longitude))
            }.orEmpty()
            val country = filter?.country
            AutocompletePredictionBufferResponse(found
                .filter { it.hasLatitude() && it.hasLongitude() }
                .filter { country == null || country.equals(it.countryCode, ignoreCase = true) }
                .map { address ->
                    val full = address.getAddressLine(0) ?: address.featureName.orEmpty()
                    AutocompletePrediction("${address.latitude},${address.longitude}",
                        address.featureName ?: full,
                        listOfNotNull(address.locality, address.adminArea).joinToString(", "),
                        full)
                })
        }

    /** The places with the given ids. */
    fun getPlaceById(vararg placeIds: String): Task<PlaceBufferResponse> =
        Tasks.call(executor) {
            PlaceBufferResponse(placeIds.mapNotNull { id ->
                val parts = id.split(",").mapNotNull { it.trim().toDoubleOrNull() }
                if (parts.size == 2) Place(LatLng(parts[0], parts[1])) else null
            })
        }

    companion object {
        private const val MAX_RESULTS = 5
        private val executor = Executors.newSingleThreadExecutor()
    }
}
