/*
 * Holds the category, store-product and preference dependencies as one constructor argument.
 */
package app.core

class HomeRepositories(
        val categoriesRepository: CategoryFetcher,
        val storesRepository: StoreProductRepository,
        val preferences: PreferenceHelper
)
