package app.core

/**
 * A plain holder for the store repository and preferences, with no behaviour.
 */
class StoresDependencies3(val storesRepository: StoreProductRepository, val preferences: PreferenceHelper) {
    /** The repository StoresByAreaCoroutine lists an area's stores from. */
    val storeProductRepository: StoreProductRepository
        get() = storesRepository
}
