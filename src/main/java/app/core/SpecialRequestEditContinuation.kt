/*
 * Edits a special request by handing the optional photo and the parameters, as a pair, to the
 * repository bundle on that bundle's dispatcher.
 */
package app.core

import java.io.File
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

suspend fun SpecialRequestViewModel.editSpecialRequest(
    photo: File?,
    params: SpecialRequestParams
) = withContext(repositoryBundle.dispatcher) {
    repositoryBundle.editSpecialRequest(Pair(photo, params))
}
