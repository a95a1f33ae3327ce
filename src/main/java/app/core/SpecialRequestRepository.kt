/*
 * Declares suspending create, update, delete and fetch operations for special requests; each takes
 * the same params type and returns a SpecialRequest wrapped in a Result.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.SpecialRequest
import ru.cynetro.tons.data.model.params.SpecialRequestParams

interface SpecialRequestRepository {
  suspend fun create(params: SpecialRequestParams): Result<SpecialRequest>
  suspend fun update(params: SpecialRequestParams): Result<SpecialRequest>
  suspend fun delete(params: SpecialRequestParams): Result<SpecialRequest>
  suspend fun fetch(params: SpecialRequestParams): Result<SpecialRequest>
}
