package app.core

import ru.cynetro.tons.data.request.SetItemReplacementRequest

/**
 * Passes request straight to cartsRepository.dontReplaceItem and returns its result.
 */
suspend fun CartsDependencies.doNotReplace(request: SetItemReplacementRequest) =
	cartsRepository.dontReplaceItem(request)
