/*
 * Holds the banner and store product repositories, plus optional preferences, so they can be
 * passed together.
 */
package app.core

class StoreRepositories(
    val highlightsRepository: BannerRepository,
    val storesRepository: StoreProductRepository,
    val preferences: PreferenceHelper?
)
