package app.core

/**
 * Groups the store and area repositories with preferences so they pass as one value.
 */
class StoreAreaDependencies(
    val storesRepository: StoreProductRepository,
    val areasRepository: AreasRepository,
    val preferences: Preferences
)
