package app.core

import kotlinx.coroutines.CoroutineDispatcher
import ru.cynetro.tons.data.model.base.Result
import ru.cynetro.tons.data.model.jsonapi.Store

/**
 * Groups the store and area repositories with the dispatcher they run on (the preferences
 * slot) so they pass as one value.
 */
class StoreAreaDependencies(
    val storesRepository: StoreProductRepository,
    val areasRepository: AreasRepository,
    val preferences: CoroutineDispatcher
) {
    /** The dispatcher the store and area calls run on. */
    val dispatcher: CoroutineDispatcher
        get() = preferences

    /** The chosen store, as it serves the chosen area (its name is kept). */
    suspend fun loadCurrentStore(): Result<Store> = RetrieveCurrentStoreCoroutine()

    /** The repositories under the names RetrieveCurrentStoreCoroutine reads. */
    val dataStoreRepository: StoreProductRepository
        get() = storesRepository

    val regionProvider: AreasRepository
        get() = areasRepository
}
