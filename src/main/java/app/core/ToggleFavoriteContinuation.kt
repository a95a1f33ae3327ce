/*
 * Toggles a product's favorite state in the current store and, on success, reports the new state
 * to analytics before returning the repository result unchanged.
 */
package app.core

import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.StoreProduct
import ru.cynetro.tons.data.model.toProduct

suspend fun toggleFavorite(useCase: FavoritesStoresHolder, id: Int): Result<StoreProduct> {
    // Store and product ids go to the repository as strings.
    val result = useCase.favoritesRepository.toggleFavorite(useCase.storesRepository.getStoreId().toString(), id.toString())
    if (result.succeeded) {
        result.data?.let {
            // Only isFavorite true counts as added; false or null is tracked as removed.
            if (it.isFavorite == true) {
                // With no analytics instance set, tracking is skipped.
                AnalyticsTracker.analytics?.let { analytics ->
                    val properties = AnalyticsProperties()
                    properties.putAll(AnalyticsTracker.getProductProperties(it.toProduct(), null))
                    analytics.track("Product Added to Favorites", properties, null)
                }
            } else {
                AnalyticsTracker.analytics?.let { analytics ->
                    val properties = AnalyticsProperties()
                    properties.putAll(AnalyticsTracker.getProductProperties(it.toProduct(), null))
                    analytics.track("Product Removed from Favorites", properties, null)
                }
            }
        }
    }
    return result
}
