package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

/**
 * Runs LoyaltyCardsByBrandJob for brandId on the IO dispatcher when invoked.
 */
fun LoyaltyCardListViewModel.loadLoyaltyCards(brandId: Int): suspend () -> Result<List<LoyaltyCard>> = {
    val repositories = dataSources
    withContext(Dispatchers.IO) { LoyaltyCardsByBrandJob(repositories, brandId).invoke(this) }
}
