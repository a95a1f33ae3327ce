package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

/**
 * The selected area kept on the device, and the list of all areas from the server.
 */
interface AreasRepository {
    fun getAreaId(): Int

    /** The chosen area's id. */
    fun retrieveCurrentArea(): Int = getAreaId()
    fun setAreaId(areaId: Int)
    fun getAreaName(): String
    fun setAreaName(areaName: String)
    suspend fun listAllAreas(): Result<List<Area>>

    /** Every area ([listAllAreas]), as GetAreaById lists them. */
    suspend fun getAreas(): Result<List<Area>> = listAllAreas()

    /** Keeps [name] as the chosen area's name ([setAreaName]), as GetAreaById names it. */
    fun setSelectedName(name: String) = setAreaName(name)
}
