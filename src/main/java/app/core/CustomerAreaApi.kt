package app.core

import com.github.jasminb.jsonapi.JSONAPIDocument
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.cynetro.tons.data.model.jsonapi.AreaResponse

interface CustomerAreaApi {
    /**
     * areaFields is sent under the name fields[area]; results arrive wrapped in JSONAPIDocument.
     */
    @GET("api/v3/customer/areas")
    suspend fun getAreas(
        @Query("fields[area]") areaFields: String
    ): Response<JSONAPIDocument<List<AreaResponse>>>
}
