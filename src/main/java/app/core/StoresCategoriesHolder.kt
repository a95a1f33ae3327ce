package app.core

/**
 * Holds the store, cart and category sources together with preferences.
 */
class StoresCategoriesHolder(
    val storesRepository: StoreProductRepository,
    val cartRepository: CartRepository,
    val categoriesRepository: CategoryFetcher,
    val preferences: Preferences
)
