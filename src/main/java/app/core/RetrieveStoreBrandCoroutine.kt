/*
 * Fetches the store brand with the given id by running getStoreBrandContinuation on the dispatcher
 * held by the view model's storeBrandsDependencies.
 */
package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.StoreBrand
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.loyaltycards.loyaltycardedit.LoyaltyCardEditViewModel

suspend fun RetrieveStoreBrandCoroutine(
    viewModel: LoyaltyCardEditViewModel,
    brandId: Int
): Result<StoreBrand> {
    val storeBrandRepository = viewModel.storeBrandsDependencies
    return withContext(storeBrandRepository.dispatcher) {
        getStoreBrandContinuation(storeBrandRepository, brandId)
    }
}
