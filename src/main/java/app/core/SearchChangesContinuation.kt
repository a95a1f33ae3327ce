/*
 * Runs the repository's search for the text on that repository's own dispatcher, suspending until
 * it returns.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.search.SearchViewModel

internal suspend fun searchChanges(viewModel: SearchViewModel, it: String) = viewModel.searchRepository.let { repository ->
    withContext(repository.dispatcher) {
        repository.search(it)
    }
}
