/*
 * Forwards card deletion by id to the holder's api, suspending meanwhile.
 */
package app.core

suspend fun LoyaltyCardsHolder.deleteCard(cardId :String) = api.deleteCard(cardId)
