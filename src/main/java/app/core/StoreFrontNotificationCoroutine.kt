package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class StoreFrontNotificationCoroutine(
    private val viewModel: StoreFrontViewModel,
    private val id: Long
) {
    suspend fun process() = with(viewModel){
        val useCase = notificationUseCase
        // Runs the lookup on the use case's own dispatcher and suspends until it completes.
        withContext(useCase.dispatcher, RetrieveNotificationByIdLambda(useCase, id))
    }
}
