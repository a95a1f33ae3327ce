/*
 * Contract for loading departments, optionally for one shop id, wrapped in a Result.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Department

interface DepartmentSource {
    suspend fun getDepartments(shopId: Int?): Result<List<Department>>
}
