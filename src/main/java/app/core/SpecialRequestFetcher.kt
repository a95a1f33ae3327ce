/*
 * Loads the special request for an item id by running SpecialRequestGetContinuation on the
 * repository's dispatcher and returning its untyped result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.params.SpecialRequestParams
import ru.cynetro.tons.ui.specialrequest.SpecialRequestViewModel

suspend fun SpecialRequestViewModel.fetchSpecialRequest(id: Int): Any? {
    val repository = this.repositories
    val params = SpecialRequestParams(itemId = id)
    return withContext(
        repository.dispatcher,
        SpecialRequestGetContinuation(repository, params, null)
    )
}
