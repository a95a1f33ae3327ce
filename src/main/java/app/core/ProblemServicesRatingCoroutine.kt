/*
 * Runs getRatingAndServices for a rating on the dispatcher held by the view model's render
 * dependencies and returns its result.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel

suspend fun problemServicesRatingCoroutine(
    scp: ProblemWithItemServicesViewModel,
    rating: Int
) = withContext(scp.renderDependencies.dispatcher) {
    getRatingAndServices(scp.renderDependencies, rating)
}
