/*
 * Holds a loyalty card API and a dispatcher, and declares no members.
 */
package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

class LoyaltyCardsInteractor(
    private val loyaltyCardsRepository: LoyaltyCardApi2,
    private val dispatcher: BaseDispatcher,
) {

}
