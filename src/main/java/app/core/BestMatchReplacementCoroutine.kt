package app.core

import ru.cynetro.tons.data.request.SetItemReplacementRequest

/**
 * Suspends on the repository call and returns its result to the caller.
 */
internal suspend fun CartDependencies3.bestMatchReplacement(
    request: SetItemReplacementRequest
) = repository.setItemReplacement(request)
