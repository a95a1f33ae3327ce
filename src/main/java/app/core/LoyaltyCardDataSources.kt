/*
 * Holds the loyalty card and store brand repositories plus preferences together.
 */
package app.core

class LoyaltyCardDataSources(
    val loyaltyCardsRepository: LoyaltyCardRepository,
    val storeBrandsRepository: StoreBrandRepository,
    val preferences: PreferenceHelper
)
