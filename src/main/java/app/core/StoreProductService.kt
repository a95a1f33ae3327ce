package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse

/**
 * Product lookups scoped to one store; each call suspends and returns a Result.
 */
interface StoreProductService {
    suspend fun getFavoritesSelf(priceType: String, cityUuid: String, include: String): Result<StoreProductBaseResponse>

    suspend fun getFavoritesNext(next: String): Result<StoreProductBaseResponse>

    suspend fun toggleFavorite(productId: String, action: String): Result<StoreProduct>
}
