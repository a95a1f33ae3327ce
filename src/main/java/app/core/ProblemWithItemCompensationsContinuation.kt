/*
 * Fetches compensations from the view model's repository on that repository's own dispatcher,
 * suspending the caller until the result returns.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.problemwithitem.ProblemWithItemViewModel

suspend fun problemWithItemCompensations(
    presenter: ProblemWithItemViewModel
) = presenter.compensationsRepository.let { repository ->
    withContext(repository.dispatcher) { repository.getCompensations() }
}
