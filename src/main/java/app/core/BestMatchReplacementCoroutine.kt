package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.SetItemReplacementRequest

/**
 * Suspends on the repository's best-match call, on the carts dispatcher, and returns its result
 * to the caller.
 */
internal suspend fun CartDependencies3.bestMatchReplacement(
    request: SetItemReplacementRequest
) = withContext(preferences ?: Dispatchers.IO) { cartsRepository.findBestMatchReplacement(request) }
