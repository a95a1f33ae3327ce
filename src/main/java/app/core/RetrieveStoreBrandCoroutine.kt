package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

/**
 * Fetches the store brand for brandId on the repository's own dispatcher and returns the raw
 * result.
 */
suspend fun RetrieveStoreBrandCoroutine(
    viewModel: LoyaltyCardEditViewModel,
    brandId: Int
): Any? {
    val storeBrandRepository = viewModel.storeBrandRepository
    return withContext(
        storeBrandRepository.dispatcher,
        GetStoreBrandContinuation(storeBrandRepository, brandId, null)
    )
}
