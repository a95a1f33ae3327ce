package app.core

import app.core.s11
import app.core.za3
import ru.cynetro.tons.data.model.jsonapi.AreaResponse

interface CustomerAreaApi {
    /**
     * areaFields is sent under the name fields[area]; results arrive wrapped in ApiEnvelope.
     */
    @s11("api/v3/customer/areas")
    suspend fun getAreas(
        @za3("fields[area]") areaFields: String
    ): ApiResponse<ApiEnvelope<List<AreaResponse>>>
}
