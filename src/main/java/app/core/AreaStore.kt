/*
 * Keeps the selected area's name and id and loads the areas asynchronously as a Result.
 */
package app.core

import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

interface AreaStore {

    var selectedAreaName: String
    var selectedAreaId: Int

    suspend fun loadAreas(): Result<List<Area>>
}
