package app.core

import app.core.s11
import app.core.tv2
import retrofit2.http.Query
import ru.cynetro.tons.data.model.jsonapi.AddressResponse
import ru.cynetro.tons.data.model.jsonapi.PolygonResponse

interface AddressApi {

    /**
     * Retrofit omits null query values, so any subset of the three parameters can be sent.
     */
    @tv2("https://geoservice.example/api/v1/locations/find")
    suspend fun findLocation(
        @Query("paci_civilid") pociId: String? = null,
        @Query("lat") lat: String? = null,
        @Query("lng") lng: String? = null
    ): ApiResponse<ApiEnvelope<AddressResponse>>

    @s11("https://geoservice.example/api/v1/areas/polygons")
    suspend fun fetchPolygons(@Query("area_ids") areaIds: String) : ApiResponse<ApiEnvelope<PolygonResponse>>
}
