package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher
import kotlinx.coroutines.coroutineScope
import ru.cynetro.tons.data.model.Area
import ru.cynetro.tons.data.model.base.Result

/**
 * Bundles the address, store and area repositories with a dispatcher so they pass as one argument.
 */
class AddressRepositories constructor(
    val geocoderRepository: AddressRepository,
    val storesRepository: StoreProductRepository,
    val areasRepository: AreasRepository,
    val dispatcher: BaseDispatcher
) {
    /** The stores repository under the names GeoPolygonsFetcher uses (the store and its id). */
    val storeRepository: StoreProductRepository
        get() = storesRepository
    val source: StoreProductRepository
        get() = storesRepository

    /** Every area, as AddressesAndAreasCoroutine (execute) and GetAreasContinuation (fetchAreas) load them. */
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(): Result<List<Area>> =
        coroutineScope { common.LoadAllAreasBlock(this@AddressRepositories)(this) as Result<List<Area>> }
    suspend fun fetchAreas(): Result<List<Area>> = execute()

    /** The geo repository GeoPolygonsFetcher asks for the areas' polygons. */
    val addressRepository: AddressRepository
        get() = geocoderRepository
}
