package app.core

import ru.cynetro.tons.data.request.SetItemReplacementRequest

/**
 * Passes request straight to cartRepository.setItemReplacement and returns its result.
 */
suspend fun OrderUpdateViewModel.doNotReplace(request: SetItemReplacementRequest) =
	cartRepository.setItemReplacement(request)
