/*
 * Runs the special request creation use case with an optional file and its parameters, suspending
 * the caller until it finishes.
 */
package app.core

import java.io.File
import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel
import kotlinx.coroutines.withContext

class SpecialRequestUploadCoroutine(
        val model: SpecialRequestViewModel,
        val file: File?,
        val params: SpecialRequestParams
) {

  suspend fun upload(): Any? {
    val useCase = model.createRequestUseCase
    // The file may be null; both go to the use case as one Pair.
    val request = Pair(file, params)
    // Runs the request on the use case's dispatcher
    return withContext(useCase.dispatcher) {
      useCase.execute(request)
    }
  }

}
