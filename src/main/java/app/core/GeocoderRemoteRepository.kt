/*
 * Answers address, polygon and place lookups. It uses two sources: addressApi calls go through
 * callDocument with a mapping lambda, and autocomplete and place lookups go through a lazily
 * created Places GeoDataClient. Each method returns a Result. Failures from the Places calls are
 * caught and wrapped as Result.Error with a null first argument.
 */
package app.core

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.libraries.places.compat.AutocompleteFilter
import com.google.android.libraries.places.compat.Places
import kotlinx.coroutines.tasks.await
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.googlegeocoding.Polygon
import ru.cynetro.tons.data.model.jsonapi.toPolygonList
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

class GeocoderRemoteRepository(
    private val addressApi: AddressApi,
    private val context: Context) : AddressRepository {

    /**
     * Created on first use, so a caller that only uses addressApi never builds the Places client.
     */
    private val geoDataClient by lazy { Places.getGeoDataClient(context) }

    override suspend fun findAddress(addressId: Int): Result<DeliveryAddress> {
        return callDocument({ addressApi.findLocation(addressId.toString()) }) { it.toDeliveryAddress() }
    }

    override suspend fun findAddress(latitude: Double, longitude: Double): Result<DeliveryAddress> {
        // Rejects only when both coordinates are zero or negative: (0, 0) fails, but (-1.0, 5.0)
        // still goes to the API.
        return if (latitude <= 0 && longitude <= 0) {
            Result.Error(null, Throwable("Invalid Location"))
        } else {
            callDocument({
                addressApi.findLocation(
                    lat = latitude.toString(),
                    lng = longitude.toString()
                )
            }) { it.toDeliveryAddress() }
        }
    }

    override suspend fun getPolygons(ids: List<Int>): Result<List<Polygon>> {
        // Ids are sent as one comma-joined string, for example [3, 7] becomes "3,7".
        return callDocument({ addressApi.fetchPolygons(ids.joinToString(",")) }) { it.toPolygonList() }
    }

    override suspend fun getSuggestions(query: String): Result<List<PlacesSuggestion>> {
        return try {
            val autocompleteFilter = AutocompleteFilter.Builder()
                .setCountry(COUNTRY_FILTER)
                .build()
            // Predictions are limited to this fixed south-west/north-east rectangle together with
            // the country filter.
            val bounds = LatLngBounds(LatLng(29.03, 47.75), LatLng(29.49, 48.17))
            val request = geoDataClient.getAutocompletePredictions(query, bounds, autocompleteFilter)
            val predictions = request.await()
            // The strings are copied into PlacesSuggestion objects before the buffer is released,
            // so the list stays valid afterwards.
            val result = try {
                predictions.map { prediction ->
                    PlacesSuggestion(prediction.placeId,
                        prediction.getPrimaryText(null).toString(),
                        prediction.getSecondaryText(null).toString(),
                        prediction.getFullText(null).toString())
                }
            } finally {
                // Releases the prediction buffer even when mapping throws; the outer catch then
                // turns the exception into Result.Error.
                predictions.release()
            }
            Result.Success(result)
        } catch (e: Exception) {
            Result.Error(null, e)
        }
    }

    override suspend fun getPlaceById(placeId: String): Result<LatLng> {
        return try {
            val places = geoDataClient.getPlaceById(placeId).await()
            val latLng = try {
                // first() throws on an empty buffer; the outer catch turns that into Result.Error
                // instead of returning a missing location.
                places.first().latLng
            } finally {
                places.release()
            }
            Result.Success(latLng)
        } catch (e: Exception) {
            Result.Error(null, e)
        }
    }

    companion object {
        private const val COUNTRY_FILTER = "kw"
    }
}
