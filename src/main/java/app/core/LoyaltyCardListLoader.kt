package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.ui.loyaltycards.loyaltycardlist.LoyaltyCardListViewModel

/**
 * Loads all loyalty cards on the IO dispatcher rather than the caller's context.
 */
suspend fun LoyaltyCardListLoader(viewModel: LoyaltyCardListViewModel): Result<List<LoyaltyCard>> {
    val loadLoyaltyCards = viewModel.dataSources
    return withContext(Dispatchers.IO) { getAllLoyaltyCards(loadLoyaltyCards) }
}
