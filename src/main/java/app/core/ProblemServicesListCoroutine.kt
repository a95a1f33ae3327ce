package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel

/** Loads the service problems a customer can pick, followed by the comment row. */
suspend fun problemServicesListCoroutine(scp: ProblemWithItemServicesViewModel) =
    withContext(scp.renderDependencies.dispatcher) {
        RatingServicesContinuation(scp.renderDependencies.ratingHolder)
    }
