package app.core

import kotlinx.coroutines.withContext
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

/**
 * Runs LoyaltyCardsByBrandJob for brandId on the repositories' dispatcher when invoked.
 */
fun LoyaltyCardListViewModel.loadLoyaltyCards(brandId: Int): suspend () -> Any? = {
    val repositories = loyaltyStoreRepositories
    withContext(repositories.dispatcher, LoyaltyCardsByBrandJob(repositories, brandId, null))
}
