/*
 * Fetches filter tags through the view model's diet repository, running the call on that
 * repository's own dispatcher.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.diets.DietsViewModel

suspend fun DietsViewModel.getDiets() = run {
    var repository = dietRepository
    withContext(repository.dispatcher) {
        repository.retrieveFilterTagsSuspend()
    }
}
