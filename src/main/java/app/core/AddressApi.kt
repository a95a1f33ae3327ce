/*
 * Retrofit calls to a geo service. One looks up a location by pociId or by lat and lng, and the
 * other fetches polygons for area ids. Both return the raw Response with a JSON:API body.
 */
package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.cynetro.tons.data.model.jsonapi.AddressResponse
import ru.cynetro.tons.data.model.jsonapi.PolygonResponse

interface AddressApi {

    /**
     * Each parameter defaults to null, and Retrofit leaves out a null query parameter, so callers
     * send only what they have.
     */
    @POST("https://geoservice.example/api/v1/locations/find")
    suspend fun findLocation(
        @Query("paci_civilid") pociId: String? = null,
        @Query("lat") lat: String? = null,
        @Query("lng") lng: String? = null
    ): Response<JSONAPIDocument<AddressResponse>>

    @GET("https://geoservice.example/api/v1/areas/polygons")
    suspend fun fetchPolygons(@Query("area_ids") areaIds: String) : Response<JSONAPIDocument<PolygonResponse>>
}
