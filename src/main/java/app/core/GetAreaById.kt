/*
 * Looks up an area by id among the repository's areas, and on success records that area's name as
 * the selected one.
 */
package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

suspend fun GetAreaById(useCase: GetAreaByIdUseCase, id: Int): Result<Area> {
    val areas = useCase.repository.getAreas()
    val areaList = areas.data
    val result: Result<Area> = if (areaList != null) {
        // An id that matches no area still succeeds, with a default Area().
        Result.Success(areaList.firstOrNull { it.id == id } ?: Area())
    } else {
        // With no data, the repository's own throwable is passed on, or else a no-data error.
        Result.Error(throwable = areas.throwable ?: UnsupportedOperationException(NO_DATA_ERROR))
    }
    return result.apply {
        if (succeeded) {
            data?.let { area -> useCase.repository.setSelectedName(area.name) }
        }
    }
}
