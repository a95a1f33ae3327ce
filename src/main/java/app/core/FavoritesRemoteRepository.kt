/*
 * Lists the user's favorite store products and toggles a product's favorite state through
 * FavoritesApi, wrapping each request in safeApiCall. Both listing methods rebuild the payload
 * into a StoreProductBaseResponse from its get() value and its links, and getFavoritesNext takes a
 * paging string from an earlier page. toggleFavorite hands back safeApiCall's result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.jsonapi.StoreProductBaseResponse

class FavoritesRemoteRepository(private val api: FavoritesApi) : StoreProductService {
    override suspend fun getFavoritesSelf(priceType: String, cityUuid: String, include: String): Result<StoreProductBaseResponse> {
        val result = safeApiCall {
            // The field list is sent as one comma-joined string, starting
            // "price_affix,incorrect_info,name,…".
            api.getFavorites(
                priceType,
                cityUuid,
                include,
                FIELDS.joinToString(",")
            )
        }
        // A missing payload without an error becomes an error result
        val data = result.data
        return if (data != null) {
            Result.Success(StoreProductBaseResponse(data.get(), data.links))
        } else {
            // The call's own throwable is kept when present; UnsupportedOperationException is used
            // only when there was neither data nor an error.
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    override suspend fun getFavoritesNext(next: String): Result<StoreProductBaseResponse> {
        // Only the next string is sent here, with no field list, price type or city.
        val result = safeApiCall { api.getFavoritesPage(next) }
        val data = result.data
        return if (data != null) {
            Result.Success(StoreProductBaseResponse(data.get(), data.links))
        } else {
            Result.Error(throwable = result.throwable ?: UnsupportedOperationException(NO_DATA_MESSAGE))
        }
    }

    /**
     * Only the FIELDS_TOGGLE fields are requested, with an empty string as the last argument.
     */
    override suspend fun toggleFavorite(productId: String, action: String): Result<StoreProduct> =
        safeApiCall { api.toggleFavorite(productId, action, FIELDS_TOGGLE.joinToString(","), "") }

    companion object {
        private val FIELDS = listOf(
            "price_affix",
            "incorrect_info",
            "name",
            "out_of_stock",
            "commonly_out_of_stock",
            "original_tons_price",
            "discount_tons_price",
            "unit_value",
            "thumbnail",
            "badge",
            "quantity_attributes",
            "brand",
            "lifetime",
            "ingredients",
            "directions",
            "is_favorite",
            "has_nutrition_facts",
            "nutrition",
            "country"
        )
        private val FIELDS_TOGGLE = listOf(
            "name",
            "thumbnail",
            "is_favorite"
        )
    }
}
