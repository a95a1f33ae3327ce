package app.core

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.Notification
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.storefront.StoreFrontViewModel

class StoreFrontNotificationCoroutine(
    private val viewModel: StoreFrontViewModel,
    private val id: Long
) {
    suspend fun process(): Result<Notification> = with(viewModel){
        val bundle = repositoryBundle
        // Runs the lookup on the bundle's own dispatcher (in place when it has none) and suspends
        // until it completes.
        withContext(bundle.preferences ?: EmptyCoroutineContext) { RetrieveNotificationByIdLambda(bundle, id)() }
    }
}
