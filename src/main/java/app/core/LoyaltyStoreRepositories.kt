/*
 * Groups the loyalty card and store brand repositories with an optional coroutine dispatcher.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class LoyaltyStoreRepositories(
    val loyaltyCardsRepository: LoyaltyCardApi2,
    val storeBrandsRepository: StoreBrandRepository,
    val dispatcher: BaseDispatcher?
)
