package app.core

import ru.cynetro.tons.data.model.base.map
import com.google.android.gms.maps.model.LatLng
import ru.cynetro.tons.data.model.DeliveryAddress
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.googlegeocoding.Polygon
import ru.cynetro.tons.ui.deliveryaddresses.addressmap.PlacesSuggestion

interface AddressRepository {
    suspend fun getSuggestions(query: String): Result<List<PlacesSuggestion>>

    /**
     * Here and below, success may carry null data, so check the value as well as the Result.
     */
    suspend fun getPlaceById(placeId: String): Result<LatLng?>

    suspend fun findAddress(addressId: Int): Result<DeliveryAddress>

    suspend fun findAddress(latitude: Double, longitude: Double): Result<DeliveryAddress>

    suspend fun getPolygons(ids: List<Int>): Result<List<Polygon?>?>

    /** Each listed area's polygon as (lat, lng) points, by area id, in the order the host returns them. */
    suspend fun fetchAreas(ids: List<Int>): Result<Map<Int, List<Pair<Double, Double>>>> =
        getPolygons(ids).map { polygons ->
            ids.zip(polygons.orEmpty()).associate { (id, polygon) -> id to polygon?.data.orEmpty().map { it.latitude to it.longitude } }
        }

    /** The address a PACI number stands for (the geo host's look-up by paci_civilid). */
    suspend fun findAddressByPaci(paci: Int): Result<DeliveryAddress> = findAddress(paci)
}
