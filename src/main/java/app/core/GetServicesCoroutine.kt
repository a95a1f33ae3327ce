package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.orderrate.problemwithitem.problemwithservices.ProblemWithItemServicesViewModel

/**
 * Loads the services on the repository's coroutine context.
 */
suspend fun ProblemWithItemServicesViewModel.getServicesCoroutine() =
    servicesRepository.let { repository ->
        withContext(repository.dispatcher) {
            // The loadServices result is returned to the caller unchanged.
            repository.loadServices()
        }
    }
