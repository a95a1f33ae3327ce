package app.core

import kotlinx.coroutines.CoroutineDispatcher as BaseDispatcher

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

    /** The geo repository GeoPolygonsFetcher asks for the areas' polygons. */
    val addressRepository: AddressRepository
        get() = geocoderRepository
}
