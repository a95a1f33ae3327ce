// Stand-in for the Places SDK compatibility library's com.google.android.libraries.places.compat.GeoDataClient (places-compat is not served here): looks places up on the geo host that the setting tons.geo.url names (its api/v1/places/search), or without that setting with the device's own Geocoder; a place id is the place's "lat,lng".
package com.google.android.libraries.places.compat

import android.content.Context
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.JsonParser
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.concurrent.Executors

class GeoDataClient internal constructor(private val context: Context) {

    /** Places whose name matches query inside bounds, kept to the filter's country when it has one. */
    fun getAutocompletePredictions(query: String, bounds: LatLngBounds?, filter: AutocompleteFilter?): Task<AutocompletePredictionBufferResponse> =
        Tasks.call(executor) {
            // When this setting is present, bounds and filter are never applied to the geo host's
            // results; the Places compat client biases results by bounds and restricts them to the
            // filter's country.
            System.getProperty("tons.geo.url")?.takeIf { it.isNotBlank() }?.let { return@call searchGeoHost(it, query) }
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
                // An id that does not parse as two numbers is silently dropped in this stub,
                // whereas the Places compat client resolves Google place ids through the Places
                // service.
                if (parts.size == 2) Place(LatLng(parts[0], parts[1])) else null
            })
        }

    /** The geo host's text search: its places as predictions. */
    private fun searchGeoHost(geoUrl: String, query: String): AutocompletePredictionBufferResponse {
        val url = URL(geoUrl.trimEnd('/') + "/api/v1/places/search?query=" + URLEncoder.encode(query, "UTF-8"))
        val connection = url.openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != 200) throw IOException("Geo host answered " + connection.responseCode)
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val places = JsonParser.parseString(body).asJsonObject.getAsJsonArray("data")
            return AutocompletePredictionBufferResponse(places.map { element ->
                val place = element.asJsonObject
                val attributes = place.getAsJsonObject("attributes")
                val name = attributes.get("name").asString
                val address = attributes.get("address").asString
                AutocompletePrediction(place.get("id").asString, name, address.removePrefix(name).removePrefix(", "), address)
            })
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        private const val MAX_RESULTS = 5
        private val executor = Executors.newSingleThreadExecutor()
    }
}
