/*
 * Declares suspending loyalty card calls, each answering with the app's Result wrapper: adding,
 * updating by number and name, deleting, looking up by barcode, and listing all cards or one page.
 */
package app.core

import ru.cynetro.tons.data.model.LoyaltyCard
import ru.cynetro.tons.data.model.base.Result

interface LoyaltyCardApi2 {
    suspend fun addCard(number: String, barcodeType: String, userId: Int): Result<LoyaltyCard>
    suspend fun updateCard(number: String, name: String): Result<Unit>
    suspend fun deleteCard(loyaltyId: String): Result<Unit>
    suspend fun getCard(barcodeNumber: String, barcodeType: Int): Result<LoyaltyCard>
    suspend fun getAllCards(): Result<List<LoyaltyCard>>
    suspend fun getCards(page: Int): Result<List<LoyaltyCard>>
}
