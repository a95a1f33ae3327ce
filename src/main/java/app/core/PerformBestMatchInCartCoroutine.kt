package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.request.SetItemReplacementRequest
import ru.cynetro.tons.ui.cartreview.CartReviewViewModel

/**
 * Runs the best-match replacement on the repository's dispatcher and suspends until it finishes.
 */
suspend fun CartReviewViewModel.performBestMatchInCart(request: SetItemReplacementRequest) = repository.let {
      withContext(
      it.dispatcher,
      BestMatchReplacementCoroutine(it, request, null))
 }
