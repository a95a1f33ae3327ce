package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

/**
 * Reads the area saved in StoreInfo; with none saved the area's id is -1.
 */
class SavedAreaRepository(val storeInfo: StoreInfo, val dispatcher: CoroutineDispatcher) {
    fun fetchArea(): Result<Area> =
        Result.Success(Area(name = storeInfo.loadAreaName(), id = storeInfo.loadAreaId()))
}
