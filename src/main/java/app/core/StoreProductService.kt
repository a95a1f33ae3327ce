/*
 * Declares suspend calls that load favourite store products page by page, using a next link for
 * later pages, and toggle a product's favourite state. getStoreProduct only delegates to
 * getFavoritesNext.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse

interface StoreProductService {
    suspend fun getFavoritesSelf(priceType: String, cityUuid: String, include: String): Result<StoreProductBaseResponse>

    suspend fun getFavoritesNext(next: String): Result<StoreProductBaseResponse>

    /** The favourites page behind a next-page link. */
    suspend fun getStoreProduct(next: String): Result<StoreProductBaseResponse> = getFavoritesNext(next)

    suspend fun toggleFavorite(productId: String, action: String): Result<StoreProduct>
}
