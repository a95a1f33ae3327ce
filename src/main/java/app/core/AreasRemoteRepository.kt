/*
 * Serves area data. The chosen area id and name are read and written through the StoreInfo
 * preferences helper. listAllAreas fetches areas from the remote API through callDocument, asking
 * only for the name and governorate fields, and maps each response to an Area.
 */
package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.AreaResponse

class AreasRemoteRepository(val remoteApi: CustomerAreaApi, val preferenceHelper: StoreInfo) : AreasRepository {

    override fun getAreaId(): Int {
        return preferenceHelper.loadAreaId()
    }

    override fun setAreaId(areaId: Int) {
        preferenceHelper.saveAreaId(areaId)
    }

    override fun getAreaName(): String {
        return preferenceHelper.loadAreaName()
    }

    override fun setAreaName(areaName: String) {
        preferenceHelper.saveAreaName(areaName)
    }

    override suspend fun listAllAreas(): Result<List<Area>> = callDocument(
        {
            val areaFields = Companion.fields
            // The fields are sent as the single string "name,governorate".
            val joinedFields = areaFields.joinToString(",")
            remoteApi.getAreas(areaFields = joinedFields)
        }
    ) { areaResponses: List<AreaResponse> ->
        areaResponses.map { response ->
            val area = Area(governorate = (response.governorate ?: ""),
                name = (response.name ?: ""), id = (response.id?.toInt() ?: -1))
            area
        }
    }

    companion object {

        val fields = listOf("name", "governorate")
    }
}
