package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.AreaResponse

class AreasRemoteRepository(val remoteApi: RemoteApi, val preferenceHelper: PreferenceHelper) : AreasRepository {

    override fun getAreaId(): Int {
        return preferenceHelper.getAreaId()
    }

    override fun setAreaId(areaId: Int) {
        preferenceHelper.setAreaId(areaId)
    }

    override fun getAreaName(): String {
        return preferenceHelper.getAreaName()
    }

    override fun setAreaName(areaName: String) {
        preferenceHelper.setAreaName(areaName)
    }

    /**
     * Missing names and governorates map to "", and a missing id maps to -1, so one bad entry
     * never drops the list.
     */
    override suspend fun listAllAreas(): Result<List<Area>> = safeApiCall(
        {
            val areaFields = Companion.fields
            val joinedFields = areaFields.joinToString(",")
            remoteApi.fetchAreas(fields = joinedFields)
        }
    ) { areaResponses: List<AreaResponse> ->
        areaResponses.map { response ->
            val area = Area(governorate = (response.governorate ?: ""),
                name = (response.name ?: ""), id = (response.id?.toInt() ?: -1))
            area
        }
    }

    companion object {

        /**
         * Joined with commas into one query value: "name,governorate".
         */
        val fields = listOf("name", "governorate")
    }
}
