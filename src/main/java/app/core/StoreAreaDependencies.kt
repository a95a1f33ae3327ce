package app.core

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Groups the store and area repositories with the dispatcher they run on (the preferences
 * slot) so they pass as one value.
 */
class StoreAreaDependencies(
    val storesRepository: StoreProductRepository,
    val areasRepository: AreasRepository,
    val preferences: CoroutineDispatcher
)
